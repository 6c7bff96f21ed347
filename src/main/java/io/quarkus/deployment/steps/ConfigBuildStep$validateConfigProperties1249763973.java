/*
 * Builds 29 configuration property descriptions, each with a name, a type name and in most cases a
 * default value, and passes them as one set to ConfigRecorder.validateConfigProperties. All the
 * work happens in deploy_0 over a 61-slot Object array. The set lives in slot 59, each description
 * is built in an odd slot and copied to the even slot after it, and the recorder sits in slot 0.
 * The set is filled only after every description is configured, and validation runs last.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigProperties");
        // The 61 slots cover indices 0 to 60: the recorder at 0, descriptions at 1 to 58, the set
        // at 59 and a second reference to the set at 60.
        deploy_0(context, new Object[61]);
    }

    public void deploy_0(StartupContext context, Object[] localVars) {
        // The set is created first but is filled only after all 29 descriptions are complete.
        localVars[59] = new HashSet();
        localVars[1] = new ConfigValidationMetadata();
        // The odd slot holds the new object and the next even slot holds the same reference once
        // it is configured, so slots 1 and 2 point to one object; this pairing repeats up to slots
        // 57 and 58.
        ConfigValidationMetadata emitterBufferSize = (ConfigValidationMetadata) localVars[1];
        // Defaults and types are both given as strings; type names are either primitive names such
        // as int and boolean or fully qualified class names.
        emitterBufferSize.setDefaultValue("128");
        emitterBufferSize.setName("smallrye.messaging.emitter.default-buffer-size");
        emitterBufferSize.setType("int");
        localVars[2] = emitterBufferSize;
        localVars[3] = new ConfigValidationMetadata();
        ConfigValidationMetadata dataIndexConnectTimeout = (ConfigValidationMetadata) localVars[3];
        // Duration defaults use ISO-8601 duration text: PT30S is 30 seconds.
        dataIndexConnectTimeout.setDefaultValue("PT30S");
        dataIndexConnectTimeout.setName("kogito.task-assigning.data-index.connect-timeout-duration");
        dataIndexConnectTimeout.setType("java.time.Duration");
        localVars[4] = dataIndexConnectTimeout;
        localVars[5] = new ConfigValidationMetadata();
        ConfigValidationMetadata pageSize = (ConfigValidationMetadata) localVars[5];
        pageSize.setDefaultValue("3000");
        // This name uses slash-separated segments instead of a dotted key and is passed exactly as
        // written.
        pageSize.setName("org.kie.kogito.taskassigning.service.SolutionDataLoader/loadSolutionData/pageSize");
        pageSize.setType("int");
        localVars[6] = pageSize;
        localVars[7] = new ConfigValidationMetadata();
        ConfigValidationMetadata taskProcessorEnabled = (ConfigValidationMetadata) localVars[7];
        taskProcessorEnabled.setDefaultValue("true");
        taskProcessorEnabled.setName("kogito.task-assigning.default-task-attributes-processor.enabled");
        taskProcessorEnabled.setType("boolean");
        localVars[8] = taskProcessorEnabled;
        localVars[9] = new ConfigValidationMetadata();
        ConfigValidationMetadata uncheckedExceptionDataStyle = (ConfigValidationMetadata) localVars[9];
        uncheckedExceptionDataStyle.setDefaultValue("rootCause");
        uncheckedExceptionDataStyle.setName("io.smallrye.health.uncheckedExceptionDataStyle");
        uncheckedExceptionDataStyle.setType("java.lang.String");
        localVars[10] = uncheckedExceptionDataStyle;
        localVars[11] = new ConfigValidationMetadata();
        ConfigValidationMetadata userServiceSyncInterval = (ConfigValidationMetadata) localVars[11];
        // PT2H is two hours in the same ISO-8601 form.
        userServiceSyncInterval.setDefaultValue("PT2H");
        userServiceSyncInterval.setName("kogito.task-assigning.user-service-sync-interval");
        userServiceSyncInterval.setType("java.time.Duration");
        localVars[12] = userServiceSyncInterval;
        localVars[13] = new ConfigValidationMetadata();
        ConfigValidationMetadata healthTimeout = (ConfigValidationMetadata) localVars[13];
        // Unlike the Duration entries, this timeout is an int with default 60, and only the name's
        // seconds suffix gives its unit.
        healthTimeout.setDefaultValue("60");
        healthTimeout.setName("io.smallrye.health.timeout.seconds");
        healthTimeout.setType("int");
        localVars[14] = healthTimeout;
        localVars[15] = new ConfigValidationMetadata();
        ConfigValidationMetadata taskAffinities = (ConfigValidationMetadata) localVars[15];
        taskAffinities.setDefaultValue("affinities");
        taskAffinities.setName("kogito.task-assigning.default-task-attributes-processor.affinities");
        taskAffinities.setType("java.lang.String");
        localVars[16] = taskAffinities;
        localVars[17] = new ConfigValidationMetadata();
        ConfigValidationMetadata taskSkills = (ConfigValidationMetadata) localVars[17];
        taskSkills.setDefaultValue("skills");
        taskSkills.setName("kogito.task-assigning.default-task-attributes-processor.skills");
        taskSkills.setType("java.lang.String");
        localVars[18] = taskSkills;
        localVars[19] = new ConfigValidationMetadata();
        ConfigValidationMetadata emptyChecksOutcome = (ConfigValidationMetadata) localVars[19];
        emptyChecksOutcome.setDefaultValue("UP");
        emptyChecksOutcome.setName("io.smallrye.health.emptyChecksOutcome");
        emptyChecksOutcome.setType("java.lang.String");
        localVars[20] = emptyChecksOutcome;
        localVars[21] = new ConfigValidationMetadata();
        ConfigValidationMetadata strictBinding = (ConfigValidationMetadata) localVars[21];
        strictBinding.setDefaultValue("false");
        // This key has hyphens but no dots and is passed exactly as written.
        strictBinding.setName("smallrye-messaging-strict-binding");
        strictBinding.setType("boolean");
        localVars[22] = strictBinding;
        localVars[23] = new ConfigValidationMetadata();
        ConfigValidationMetadata userSkills = (ConfigValidationMetadata) localVars[23];
        userSkills.setDefaultValue("skills");
        userSkills.setName("kogito.task-assigning.default-user-attributes-processor.skills");
        userSkills.setType("java.lang.String");
        localVars[24] = userSkills;
        localVars[25] = new ConfigValidationMetadata();
        ConfigValidationMetadata dataIndexReadTimeout = (ConfigValidationMetadata) localVars[25];
        // PT3M is three minutes, six times the 30-second connect timeout set for the same
        // data-index group.
        dataIndexReadTimeout.setDefaultValue("PT3M");
        dataIndexReadTimeout.setName("kogito.task-assigning.data-index.read-timeout-duration");
        dataIndexReadTimeout.setType("java.time.Duration");
        localVars[26] = dataIndexReadTimeout;
        localVars[27] = new ConfigValidationMetadata();
        ConfigValidationMetadata userPriority = (ConfigValidationMetadata) localVars[27];
        // The int default is the string "0", not a number, like every other default here.
        userPriority.setDefaultValue("0");
        userPriority.setName("kogito.task-assigning.default-user-attributes-processor.priority");
        userPriority.setType("int");
        localVars[28] = userPriority;
        localVars[29] = new ConfigValidationMetadata();
        ConfigValidationMetadata userServiceConnector = (ConfigValidationMetadata) localVars[29];
        userServiceConnector.setDefaultValue("PropertiesConnector");
        userServiceConnector.setName("kogito.task-assigning.user-service-connector");
        userServiceConnector.setType("java.lang.String");
        localVars[30] = userServiceConnector;
        localVars[31] = new ConfigValidationMetadata();
        ConfigValidationMetadata userProcessorEnabled = (ConfigValidationMetadata) localVars[31];
        userProcessorEnabled.setDefaultValue("true");
        userProcessorEnabled.setName("kogito.task-assigning.default-user-attributes-processor.enabled");
        userProcessorEnabled.setType("boolean");
        localVars[32] = userProcessorEnabled;
        localVars[33] = new ConfigValidationMetadata();
        ConfigValidationMetadata userAffinities = (ConfigValidationMetadata) localVars[33];
        userAffinities.setDefaultValue("affinities");
        userAffinities.setName("kogito.task-assigning.default-user-attributes-processor.affinities");
        userAffinities.setType("java.lang.String");
        localVars[34] = userAffinities;
        localVars[35] = new ConfigValidationMetadata();
        ConfigValidationMetadata enableForwardedPrefix = (ConfigValidationMetadata) localVars[35];
        // There is no setDefaultValue call here, so this description keeps whatever default
        // ConfigValidationMetadata starts with; the same holds for the early-tokens and server-url
        // entries below.
        enableForwardedPrefix.setName("quarkus.http.proxy.enable-forwarded-prefix");
        enableForwardedPrefix.setType("boolean");
        localVars[36] = enableForwardedPrefix;
        localVars[37] = new ConfigValidationMetadata();
        ConfigValidationMetadata improveSolutionDuration = (ConfigValidationMetadata) localVars[37];
        // PT1M is one minute.
        improveSolutionDuration.setDefaultValue("PT1M");
        improveSolutionDuration.setName("kogito.task-assigning.improve-solution-on-background-duration");
        improveSolutionDuration.setType("java.time.Duration");
        localVars[38] = improveSolutionDuration;
        localVars[39] = new ConfigValidationMetadata();
        ConfigValidationMetadata earlyTokensAcquisition = (ConfigValidationMetadata) localVars[39];
        earlyTokensAcquisition.setName("quarkus.oidc-client.early-tokens-acquisition");
        earlyTokensAcquisition.setType("boolean");
        localVars[40] = earlyTokensAcquisition;
        localVars[41] = new ConfigValidationMetadata();
        ConfigValidationMetadata waitForImprovedSolution = (ConfigValidationMetadata) localVars[41];
        // PT0S is a zero-length duration, which is a real default and not the same as leaving the
        // default unset.
        waitForImprovedSolution.setDefaultValue("PT0S");
        waitForImprovedSolution.setName("kogito.task-assigning.wait-for-improved-solution-duration");
        waitForImprovedSolution.setType("java.time.Duration");
        localVars[42] = waitForImprovedSolution;
        localVars[43] = new ConfigValidationMetadata();
        ConfigValidationMetadata mpEmitterBufferSize = (ConfigValidationMetadata) localVars[43];
        // This has the same default and type as the entry in slot 1, but its name differs.
        mpEmitterBufferSize.setDefaultValue("128");
        mpEmitterBufferSize.setName("mp.messaging.emitter.default-buffer-size");
        mpEmitterBufferSize.setType("int");
        localVars[44] = mpEmitterBufferSize;
        localVars[45] = new ConfigValidationMetadata();
        ConfigValidationMetadata taskPriority = (ConfigValidationMetadata) localVars[45];
        taskPriority.setDefaultValue("0");
        taskPriority.setName("kogito.task-assigning.default-task-attributes-processor.priority");
        taskPriority.setType("int");
        localVars[46] = taskPriority;
        localVars[47] = new ConfigValidationMetadata();
        ConfigValidationMetadata publishWindowSize = (ConfigValidationMetadata) localVars[47];
        publishWindowSize.setDefaultValue("2");
        publishWindowSize.setName("kogito.task-assigning.publish-window-size");
        publishWindowSize.setType("int");
        localVars[48] = publishWindowSize;
        localVars[49] = new ConfigValidationMetadata();
        ConfigValidationMetadata processRuntimeReadTimeout = (ConfigValidationMetadata) localVars[49];
        processRuntimeReadTimeout.setDefaultValue("PT1M");
        processRuntimeReadTimeout.setName("kogito.task-assigning.process-runtime.read-timeout-duration");
        processRuntimeReadTimeout.setType("java.time.Duration");
        localVars[50] = processRuntimeReadTimeout;
        localVars[51] = new ConfigValidationMetadata();
        ConfigValidationMetadata faultToleranceMetrics = (ConfigValidationMetadata) localVars[51];
        faultToleranceMetrics.setDefaultValue("true");
        // This uppercase, underscore-separated key is passed exactly as written.
        faultToleranceMetrics.setName("MP_Fault_Tolerance_Metrics_Enabled");
        faultToleranceMetrics.setType("boolean");
        localVars[52] = faultToleranceMetrics;
        localVars[53] = new ConfigValidationMetadata();
        ConfigValidationMetadata processRuntimeConnectTimeout = (ConfigValidationMetadata) localVars[53];
        // The 30-second connect timeout is half the one-minute read timeout set just above for the
        // same process-runtime group.
        processRuntimeConnectTimeout.setDefaultValue("PT30S");
        processRuntimeConnectTimeout.setName("kogito.task-assigning.process-runtime.connect-timeout-duration");
        processRuntimeConnectTimeout.setType("java.time.Duration");
        localVars[54] = processRuntimeConnectTimeout;
        localVars[55] = new ConfigValidationMetadata();
        ConfigValidationMetadata dataIndexServerUrl = (ConfigValidationMetadata) localVars[55];
        dataIndexServerUrl.setName("kogito.task-assigning.data-index.server-url");
        // This is the only entry typed java.net.URL, and it has no default.
        dataIndexServerUrl.setType("java.net.URL");
        localVars[56] = dataIndexServerUrl;
        localVars[57] = new ConfigValidationMetadata();
        ConfigValidationMetadata healthContextPropagation = (ConfigValidationMetadata) localVars[57];
        healthContextPropagation.setDefaultValue("false");
        healthContextPropagation.setName("io.smallrye.health.context.propagation");
        healthContextPropagation.setType("boolean");
        localVars[58] = healthContextPropagation;
        // The set is read back from slot 59 and cast to HashSet; that slot still holds the set
        // created at the start.
        HashSet properties = (HashSet) localVars[59];
        // Only the even slots 2 to 58 are added, which gives 29 entries: (58 - 2) / 2 + 1 = 29. A
        // HashSet keeps no insertion order, so iterating it may not follow this sequence.
        properties.add(localVars[2]);
        properties.add(localVars[4]);
        properties.add(localVars[6]);
        properties.add(localVars[8]);
        properties.add(localVars[10]);
        properties.add(localVars[12]);
        properties.add(localVars[14]);
        properties.add(localVars[16]);
        properties.add(localVars[18]);
        properties.add(localVars[20]);
        properties.add(localVars[22]);
        properties.add(localVars[24]);
        properties.add(localVars[26]);
        properties.add(localVars[28]);
        properties.add(localVars[30]);
        properties.add(localVars[32]);
        properties.add(localVars[34]);
        properties.add(localVars[36]);
        properties.add(localVars[38]);
        properties.add(localVars[40]);
        properties.add(localVars[42]);
        properties.add(localVars[44]);
        properties.add(localVars[46]);
        properties.add(localVars[48]);
        properties.add(localVars[50]);
        properties.add(localVars[52]);
        properties.add(localVars[54]);
        properties.add(localVars[56]);
        properties.add(localVars[58]);
        // Slot 60 holds the same set object as slot 59.
        localVars[60] = properties;
        // The recorder is created only after the set is complete. No try block wraps this method,
        // so any unchecked exception from validation propagates straight out of deploy.
        localVars[0] = new ConfigRecorder();
        ((ConfigRecorder) localVars[0]).validateConfigProperties((Set) localVars[60]);
    }
}
