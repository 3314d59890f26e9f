package io.rx_cache2;

/**
 * Stand-in for RxCache's EvictProvider: with true, the provider's records are dropped and the
 * loader is called again.
 */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
