/*
 * Immutable holder of the process runtime URL and its connect and read timeouts in milliseconds,
 * read by the client factory.
 */
package org.kie.kogito.taskassigning.process.service.client;

public class ProcessServiceClientConfig {

    /**
     * Later parsed with URI.create, so it must be a valid URI string.
     */
    private final String serviceUrl;
    private final long connectTimeoutMillis;
    private final long readTimeoutMillis;

    public ProcessServiceClientConfig(String serviceUrl, long connectTimeoutMillis, long readTimeoutMillis) {
        this.serviceUrl = serviceUrl;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public long getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    public long getReadTimeoutMillis() {
        return readTimeoutMillis;
    }
}
