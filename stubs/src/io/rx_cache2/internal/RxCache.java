/*
 * Builds a proxy for a provider interface. Each call finds the loader, DynamicKey and
 * EvictProvider among its arguments. It answers from an unexpired in-memory record, or else
 * subscribes to the loader and stores each item. Unlike RxCache, nothing is ever written to the
 * cache directory, so records last only as long as this instance. A Reply never reports
 * PERSISTENCE or encryption.
 */
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Stand-in for RxCache: {@link #using} makes an implementation of a provider interface whose
 * methods take a loader (Observable, Flowable, Single or Maybe) plus an optional DynamicKey and
 * EvictProvider. A method answers from an in-memory record, keyed by method and dynamic key,
 * while the record is within its LifeCache duration and not evicted; otherwise it subscribes to
 * the loader and keeps what it emits. The method returns the data, or a Reply with its source,
 * in the reactive type it declares.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> classProviders) {
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                new ProxyProviders());
    }

    public static final class Builder {

        /**
         * The library's persistence also takes a JSON serializer used to store records on disk,
         * whereas this one only checks the directory for null and keeps it.
         */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory can not be null");
            }
            return new RxCache(cacheDirectory);
        }
    }

    private static final class Record {
        final Object data;
        final long savedAt;
        final long lifeMillis;

        Record(Object data, long lifeMillis) {
            this.data = data;
            this.savedAt = System.currentTimeMillis();
            this.lifeMillis = lifeMillis;
        }

        boolean expired() {
            return lifeMillis > 0 && System.currentTimeMillis() - savedAt > lifeMillis;
        }
    }

    private final class ProxyProviders implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Observable<Object> loader = null;
            Object dynamicKey = "";
            boolean evict = false;
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof Observable) {
                        loader = (Observable<Object>) arg;
                    } else if (arg instanceof Flowable) {
                        loader = ((Flowable<Object>) arg).toObservable();
                    } else if (arg instanceof Single) {
                        loader = ((Single<Object>) arg).toObservable();
                    } else if (arg instanceof Maybe) {
                        loader = ((Maybe<Object>) arg).toObservable();
                    } else if (arg instanceof DynamicKey) {
                        dynamicKey = ((DynamicKey) arg).getDynamicKey();
                    } else if (arg instanceof EvictProvider) {
                        evict = ((EvictProvider) arg).evict();
                    }
                }
            }
            if (loader == null) {
                throw new IllegalArgumentException(method.getName() + " needs a loader argument");
            }
            LifeCache lifeCache = method.getAnnotation(LifeCache.class);
            long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
            Observable<Reply<Object>> replies = reply(method.getName(), String.valueOf(dynamicKey), evict,
                    lifeMillis, loader);
            Observable<?> result = returnsReply(method) ? replies : replies.map(Reply::getData);
            Class<?> returnType = method.getReturnType();
            if (returnType == Flowable.class) {
                return result.toFlowable(BackpressureStrategy.MISSING);
            }
            if (returnType == Single.class) {
                return result.singleOrError();
            }
            if (returnType == Maybe.class) {
                return result.firstElement();
            }
            return result;
        }

        private boolean returnsReply(Method method) {
            Type type = method.getGenericReturnType();
            if (!(type instanceof ParameterizedType)) {
                return false;
            }
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            return arg == Reply.class;
        }

        private Observable<Reply<Object>> reply(final String provider, final String key, final boolean evict,
                                                final long lifeMillis, final Observable<Object> loader) {
            final String recordKey = provider + "$d$" + key;
            return Observable.defer(() -> {
                if (evict) {
                    String prefix = provider + "$d$";
                    for (Iterator<String> it = records.keySet().iterator(); it.hasNext(); ) {
                        if (it.next().startsWith(prefix)) {
                            it.remove();
                        }
                    }
                }
                Record record = records.get(recordKey);
                if (record != null && !record.expired()) {
                    return Observable.just(new Reply<>(record.data, Source.MEMORY, false));
                }
                return loader.map(data -> {
                    records.put(recordKey, new Record(data, lifeMillis));
                    return new Reply<>(data, Source.CLOUD, false);
                });
            });
        }
    }
}
