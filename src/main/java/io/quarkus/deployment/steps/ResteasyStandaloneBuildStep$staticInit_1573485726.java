/*
 * Sets up a RESTEasy deployment at static initialization. It names the provider classes, turns off
 * built-in provider registration, and names one scanned resource class and the injector factory.
 * It then passes the deployment, with root path "/", to ResteasyStandaloneRecorder.staticInit.
 * Nothing goes into the StartupContext; the deployment reaches later code only through the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_1573485726 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // Slot 0 holds the recorder, slot 1 the provider-class collection, slot 2 the deployment
        // and slot 3 an alias of it passed to staticInit.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The deployment comes first because the provider collection filled below belongs to it,
        // taken from getProviderClasses.
        slots[2] = new QuarkusResteasyDeployment();
        // Each entry is a class name given as a string. The list mixes Quarkus and RESTEasy
        // providers: exception mappers, JSON readers and writers, Jackson support,
        // content-encoding and cache-control features, filters, and stream, file, byte and string
        // providers. Adding or removing a provider means editing an entry here.
        slots[1] = ((ResteasyDeployment) slots[2]).getProviderClasses();
        ((Collection) slots[1]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) slots[1]).add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection) slots[1]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection) slots[1]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection) slots[1]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        ((ResteasyDeployment) slots[2]).setRegisterBuiltin(false);
        ((ResteasyDeployment) slots[2]).getScannedResourceClasses().add("org.kie.kogito.taskassigning.resource.TaskAssigningResource");
        ((ResteasyDeployment) slots[2]).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        // By this point built-in registration is switched off, so the providers named above are
        // the ones this code asks for; the scanned resource and the injector factory are also
        // given by class name.
        slots[3] = slots[2];
        // staticInit receives the deployment only after every setting is made, along with "/" as
        // the root path.
        slots[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) slots[0]).staticInit((ResteasyDeployment) slots[3], "/");
    }
}
