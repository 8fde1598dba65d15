/*
 * Wraps a response body of any type; the public field lets the body be replaced.
 */
package cn.renbezo.code;

// A fetched response, handed to a BaseParser.
public class Response {
    public Object body;

    public Response(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }
}
