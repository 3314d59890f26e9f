package com.eldetix.waterstationbuyer.bean;

/**
 * Backend answer that carries one object (or list) under "data" beside the common fields.
 */
public class CustomResult<T> extends BaseResultBean {

    private T data;

    public CustomResult() {
    }

    public CustomResult(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CustomResult{" +
                "data=" + data +
                ", " + super.toString() +
                '}';
    }
}
