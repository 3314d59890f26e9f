package io.rx_cache2;

/**
 * Stand-in for RxCache's DynamicKey: keeps a separate record per key value within one provider.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
