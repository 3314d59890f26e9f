/*
 * Fragment base with an ev_network exception view, looked up in the view returned by
 * super.onCreateView. Taps on it are throttled through RxBinding and call queryAgain. The setters
 * show, hide or relabel the view.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.view.ExceptionView;

import java.util.concurrent.TimeUnit;

public abstract class RrsNetworkFragment<P extends Presenter> extends WEFragment<P> {
    public ExceptionView evNetwork;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The root view must contain ev_network, or the click wiring below fails.
        evNetwork = view.findViewById(R.id.ev_network);
        setRefreshListener();
        return view;
    }

    protected abstract void queryAgain();

    /**
     * 点击异常视图重新请求
     */
    private void setRefreshListener() {
        // throttleFirst passes the first tap and drops any others within 3 seconds, so repeated
        // taps start only one retry.
        RxView.clicks(evNetwork)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe(v -> queryAgain());
    }

    public void setExceptionViewVisibility(boolean gone) {
        evNetwork.setVisibility(gone ? View.GONE : View.VISIBLE);
        // Resets the text to the network message on every call, even when hiding, replacing any
        // text from setExceptionText.
        evNetwork.setException(R.string.exception_network);
    }

    public void setExceptionText(String exception) {
        evNetwork.setException(exception);
    }
}
