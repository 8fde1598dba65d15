/*
 * A Response subclass that passes its body through unchanged.
 */
package cn.renbezo.code;

// A fetched response, handed to a ResponseHandler.
public class RequestResult extends Response {
    public RequestResult(Object body) {
        super(body);
    }
}
