package io.rx_cache2;

/**
 * Stand-in for RxCache's Source: where a Reply's data came from.
 */
public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
