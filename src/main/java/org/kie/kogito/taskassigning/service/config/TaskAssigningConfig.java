/*
 * Holds the service's settings as fields that MicroProfile Config fills from the named properties,
 * and exposes them through plain getters. Unset optional properties give empty Optionals, each
 * property with a defaultValue falls back to it, and the data index URL has neither, so it must be
 * supplied. The one getter with logic picks the client credentials from the three optional
 * authentication fields.
 */
package org.kie.kogito.taskassigning.service.config;

import java.net.URL;
import java.time.Duration;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.BasicAuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.NoAuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.OidcClientAuthenticationCredentials;

/**
 * Fields are package-private so the bean class in this package can set them on a new instance
 * directly.
 */
@ApplicationScoped
public class TaskAssigningConfig {

    @ConfigProperty(name = "kogito.task-assigning.oidc-client")
    Optional<String> oidcClient;

    @ConfigProperty(name = "kogito.task-assigning.client-auth.user")
    Optional<String> clientAuthUser;

    @ConfigProperty(name = "kogito.task-assigning.client-auth.password")
    Optional<String> clientAuthPassword;

    /**
     * No defaultValue, so the property must be set; TaskServiceConnector hands the URL's string
     * form to the data index client.
     */
    @ConfigProperty(name = "kogito.task-assigning.data-index.server-url")
    URL dataIndexServerUrl;

    /**
     * Durations use the ISO-8601 form, so PT30S is 30 seconds and PT3M three minutes;
     * TaskServiceConnector passes both to the client in milliseconds.
     */
    @ConfigProperty(name = "kogito.task-assigning.data-index.connect-timeout-duration", defaultValue = "PT30S")
    Duration dataIndexConnectTimeoutDuration;

    @ConfigProperty(name = "kogito.task-assigning.data-index.read-timeout-duration", defaultValue = "PT3M")
    Duration dataIndexReadTimeoutDuration;

    @ConfigProperty(name = "kogito.task-assigning.process-runtime.connect-timeout-duration", defaultValue = "PT30S")
    Duration processRuntimeConnectTimeoutDuration;

    @ConfigProperty(name = "kogito.task-assigning.process-runtime.read-timeout-duration", defaultValue = "PT1M")
    Duration processRuntimeReadTimeoutDuration;

    @ConfigProperty(name = "kogito.task-assigning.user-service-connector", defaultValue = "PropertiesConnector")
    String userServiceConnector;

    /**
     * Serves both as the delay before the first user reload and as the pause between reloads; PT2H
     * is two hours.
     */
    @ConfigProperty(name = "kogito.task-assigning.user-service-sync-interval", defaultValue = "PT2H")
    Duration userServiceSyncInterval;

    @ConfigProperty(name = "kogito.task-assigning.publish-window-size", defaultValue = "2")
    int publishWindowSize;

    @ConfigProperty(name = "kogito.task-assigning.wait-for-improved-solution-duration", defaultValue = "PT0S")
    Duration waitForImprovedSolutionDuration;

    @ConfigProperty(name = "kogito.task-assigning.improve-solution-on-background-duration", defaultValue = "PT1M")
    Duration improveSolutionOnBackgroundDuration;

    /**
     * The property name, slashes included, must match exactly in the configuration source; each
     * data loader page holds up to 3000 rows by default.
     */
    @ConfigProperty(name = "org.kie.kogito.taskassigning.service.SolutionDataLoader/loadSolutionData/pageSize", defaultValue = "3000")
    int dataLoaderPageSize;

    /**
     * The credentials for the data index and the process runtime: the OIDC client if one is named,
     * else HTTP Basic if a user is given, else none.
     */
    public AuthenticationCredentials getClientAuthenticationCredentials() {
        // OIDC is chosen when a client is named, even if a user and password are also set.
        if (oidcClient.isPresent()) {
            return new OidcClientAuthenticationCredentials(oidcClient.get());
        }
        if (clientAuthUser.isPresent()) {
            // A user without a password gets an empty string as password rather than an error.
            return new BasicAuthenticationCredentials(clientAuthUser.get(), clientAuthPassword.orElse(""));
        }
        return NoAuthenticationCredentials.INSTANCE;
    }

    public URL getDataIndexServerUrl() {
        return dataIndexServerUrl;
    }

    public Duration getDataIndexConnectTimeoutDuration() {
        return dataIndexConnectTimeoutDuration;
    }

    public Duration getDataIndexReadTimeoutDuration() {
        return dataIndexReadTimeoutDuration;
    }

    public Duration getProcessRuntimeConnectTimeoutDuration() {
        return processRuntimeConnectTimeoutDuration;
    }

    public Duration getProcessRuntimeReadTimeoutDuration() {
        return processRuntimeReadTimeoutDuration;
    }

    public String getUserServiceConnector() {
        return userServiceConnector;
    }

    public Duration getUserServiceSyncInterval() {
        return userServiceSyncInterval;
    }

    public int getPublishWindowSize() {
        return publishWindowSize;
    }

    public Duration getWaitForImprovedSolutionDuration() {
        return waitForImprovedSolutionDuration;
    }

    public Duration getImproveSolutionOnBackgroundDuration() {
        return improveSolutionOnBackgroundDuration;
    }

    public int getDataLoaderPageSize() {
        return dataLoaderPageSize;
    }
}
