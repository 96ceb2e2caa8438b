package com.library.http;

/**
 * 服务器返回的外层：{"code": int, "message": String, "data": T}，code 200 为成功
 */
public class JsonResult<T> {
    public int code;
    public String message;
    public T data;
}
