/*
 * Declares an RxCache provider that caches the user list returned by a source Flowable.
 */
package com.eldetix.waterstationbuyer.mvp.model.api.cache;

import com.eldetix.waterstationbuyer.mvp.model.entity.User;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {
    /**
     * Entries last two minutes. DynamicKey keeps a separate entry per key, EvictProvider lets a
     * caller force a refresh, and Reply wraps the list with where it came from.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Flowable<Reply<List<User>>> getUsers(Flowable<List<User>> users, DynamicKey idLastUserQueried,
                                         EvictProvider evictProvider);
}
