/*
 * Packages one endpoint call into a Runnable so it can be handed to a thread or executor: the
 * EndpointImpl, URL, parameter and header maps, callback and an integer operation code. run()
 * passes the first five to one of four static EndpointImpl methods, chosen by that code.
 */
package com.ixlatro.androidSDK.networking;

import java.util.HashMap;

public final class EndpointRunnable implements Runnable {
    public final int operation;
    public final EndpointImpl endpoint;
    public final String url;
    public final HashMap params;
    public final HashMap headers;
    public final EndpointCallback callback;

    public EndpointRunnable(EndpointImpl endpoint, HashMap params, String url, HashMap headers, EndpointCallback callback, int operation){
        this.operation = operation;
        this.endpoint = endpoint;
        this.params = params;
        this.url = url;
        this.headers = headers;
        this.callback = callback;
    }

    /**
     * Sets the same six fields as the constructor above; only the order of the url and params
     * arguments differs, so the argument types at the call site pick which one is used.
     */
    public EndpointRunnable(EndpointImpl endpoint, String url, HashMap params, HashMap headers, EndpointCallback callback, int operation) {
        this.operation = operation;
        this.endpoint = endpoint;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }

    // Dispatches to the EndpointImpl operation selected by the operation code.
    @Override
    public final void run() {
        // Codes 0, 1 and 2 select the first three methods; any other value, such as 3 or -1, falls
        // through to runDefaultOperation.
        switch (operation) {
            case 0:
                EndpointImpl.runFirstOperation(this.callback, this.endpoint, this.url, this.params, this.headers);
                break;
            case 1:
                EndpointImpl.runSecondOperation(this.callback, this.endpoint, this.url, this.params, this.headers);
                break;
            case 2:
                EndpointImpl.runThirdOperation(this.callback, this.endpoint, this.url, this.params, this.headers);
                break;
            default:
                EndpointImpl.runDefaultOperation(this.callback,this.endpoint, this.url, this.params,this.headers);
        }
    }
}
