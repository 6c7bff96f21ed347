/*
 * Builds a Jackson build-time configuration with fixed values, hands it to
 * JacksonRecorder.jacksonConfigSupport and stores the result under proxykey71 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.time.ZoneId;
import java.util.Optional;

public class JacksonProcessor$pushConfigurationBean1064366716 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The fixed settings keep enum matching case-sensitive, let unknown properties pass
        // without failing, write dates as text rather than timestamps and use UTC as the time
        // zone.
        slots[1] = new JacksonBuildTimeConfig();
        ((JacksonBuildTimeConfig) slots[1]).acceptCaseInsensitiveEnums = false;
        ((JacksonBuildTimeConfig) slots[1]).failOnUnknownProperties = false;
        ((JacksonBuildTimeConfig) slots[1]).timezone = Optional.of(ZoneId.of("UTC"));
        ((JacksonBuildTimeConfig) slots[1]).writeDatesAsTimestamps = false;
        slots[2] = slots[1];
        slots[0] = new JacksonRecorder();
        context.putValue("proxykey71", ((JacksonRecorder) slots[0]).jacksonConfigSupport((JacksonBuildTimeConfig) slots[2]));
    }
}
