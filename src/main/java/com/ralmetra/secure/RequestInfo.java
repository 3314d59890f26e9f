package com.ralmetra.secure;

/**
 * Immutable description of one request field, built in one of two ways: from a type, key and
 * value, or from a key, an options array and a tag. Fields the chosen constructor does not set
 * keep their Java defaults: type 0, and value, options and tag null.
 */
public class RequestInfo {
    private int type;
    private String key;
    private String value;
    /**
     * Defaults to true, so only the four-argument constructors can mark a field optional.
     */
    private boolean required = true;
    private String[] options;
    private String tag;

    public RequestInfo(int type, String key, String value){
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public RequestInfo(int type, String key, String value, boolean required){
        this.type = type;
        this.key = key;
        this.value = value;
        this.required = required;
    }

    public RequestInfo(String key, String[] options, String tag){
        this.key = key;
        this.options = options;
        this.tag = tag;
    }

    public RequestInfo(String key, String[] options, String tag, boolean required){
        this.key = key;
        this.options = options;
        this.tag = tag;
        this.required = required;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Returns the array passed to the constructor itself, so any change made through either
     * reference is visible to both.
     */
    public String [] getOptions() {
        return options;
    }

    public String getTag() {
        return tag;
    }
}
