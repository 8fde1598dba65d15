package cn.renbezo.code;

// A fetched response, handed to a ResponseHandler.
public class RequestResult {
    public Object body;

    public RequestResult(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }
}
