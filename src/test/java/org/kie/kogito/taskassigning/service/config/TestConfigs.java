/*
 * Builds a TaskAssigningConfig for tests by writing its fields directly: no OIDC client or client
 * credentials, a data index at a local GraphQL URL, one-second connect and read timeouts,
 * hour-long user sync and background improvement periods, and a publish window chosen by the
 * caller.
 */
package org.kie.kogito.taskassigning.service.config;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.Duration;
import java.util.Optional;

public class TestConfigs {

    public static TaskAssigningConfig config(int publishWindowSize) throws MalformedURLException {
        TaskAssigningConfig config = new TaskAssigningConfig();
        // Chained assignment gives all three fields the same Optional.empty() value.
        config.oidcClient = config.clientAuthUser = config.clientAuthPassword = Optional.empty();
        config.dataIndexServerUrl = new URL("http://localhost:8180/graphql");
        config.dataIndexConnectTimeoutDuration = config.dataIndexReadTimeoutDuration = Duration.ofSeconds(1);
        config.processRuntimeConnectTimeoutDuration = config.processRuntimeReadTimeoutDuration = Duration.ofSeconds(1);
        config.userServiceSyncInterval = config.improveSolutionOnBackgroundDuration = Duration.ofHours(1);
        config.waitForImprovedSolutionDuration = Duration.ZERO;
        config.publishWindowSize = publishWindowSize;
        config.dataLoaderPageSize = 2;
        return config;
    }
}
