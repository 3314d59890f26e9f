package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for rxpermissions2's RxPermissions: asks the Android permission API through a
 * headless support fragment and hands back the user's answer as an Observable.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();

    private final FragmentManagerSource mFragmentManager;
    private RxPermissionsFragment mFragment;

    private interface FragmentManagerSource {
        FragmentManager get();

        Context context();
    }

    public RxPermissions(@NonNull final FragmentActivity activity) {
        mFragmentManager = new FragmentManagerSource() {
            @Override
            public FragmentManager get() {
                return activity.getSupportFragmentManager();
            }

            @Override
            public Context context() {
                return activity;
            }
        };
    }

    public RxPermissions(@NonNull final Fragment fragment) {
        mFragmentManager = new FragmentManagerSource() {
            @Override
            public FragmentManager get() {
                return fragment.getChildFragmentManager();
            }

            @Override
            public Context context() {
                return fragment.getActivity();
            }
        };
    }

    private RxPermissionsFragment fragment() {
        if (mFragment == null) {
            FragmentManager manager = mFragmentManager.get();
            RxPermissionsFragment found = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
            if (found == null) {
                found = new RxPermissionsFragment();
                manager.beginTransaction().add(found, TAG).commitNowAllowingStateLoss();
            }
            mFragment = found;
        }
        return mFragment;
    }

    /** Emits true once every permission is granted, false when any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    /** Emits one Permission per permission asked for. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensureEach(permissions));
    }

    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> request(upstream, permissions)
                .buffer(permissions.length)
                .flatMap(list -> {
                    if (list.isEmpty()) {
                        return Observable.empty();
                    }
                    for (Permission p : list) {
                        if (!p.granted) {
                            return Observable.just(false);
                        }
                    }
                    return Observable.just(true);
                });
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> request(upstream, permissions);
    }

    private Observable<Permission> request(Observable<?> trigger, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return trigger.flatMap(o -> requestImplementation(permissions));
    }

    private Observable<Permission> requestImplementation(final String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment().getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment().setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment().requestPermissionsFromFragment(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    /** True when the permission is granted (always before Android 6). */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(mFragmentManager.context(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** True when a policy has revoked the permission (never before Android 6). */
    public boolean isRevoked(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Context context = mFragmentManager.context();
        return context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName());
    }
}
