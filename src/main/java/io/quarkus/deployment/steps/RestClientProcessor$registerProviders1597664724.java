/*
 * At startup, passes two fixed sets of class names to
 * RestClientRecorder.initializeResteasyProviderFactory. deploy_0 fills one set with 34 names and a
 * second set with 13. It passes both, together with the RuntimeValue under proxykey123 and the
 * flag false, in a single recorder call. Because proxykey123 is read here, the task that stores it
 * must run before this one. Nothing is returned or put into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The class keeps no fields and has only a no-argument constructor, so each deploy call builds
 * both sets afresh.
 */
public class RestClientProcessor$registerProviders1597664724 implements StartupTask {

    public RestClientProcessor$registerProviders1597664724() {
    }

    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before deploy_0 does any work.
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        // Five slots cover indexes 0 to 4: the recorder in slot 0 and the two sets with their
        // aliases in slots 1 to 4.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Only class names are stored as strings, not Class objects, so no class is loaded here
        // and a misspelt name is not detected by this method. A HashSet ignores duplicates and
        // keeps no order, so the order of the add calls has no effect on what the recorder
        // receives.
        slots[1] = new HashSet<>();
        {
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.CompletionStageProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.FileProvider");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.ByteArrayProvider");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.SecurityContextFilter");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.StringTextStar");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            ((Collection) slots[1]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.ReaderProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.DataSourceProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.FileRangeWriter");
            ((Collection) slots[1]).add(
                    "org.jboss.resteasy.plugins.providers.InputStreamProvider");
        }
        // Slot 2 refers to the same set object as slot 1; no copy is made.
        slots[2] = slots[1];
        // The second set holds 13 names, and each of them also appears in the first set. They are
        // exactly the first set's entries whose names start with io.quarkus; the remaining 21
        // names of the first set are all under org.jboss.resteasy.
        slots[3] = new HashSet<>();
        {
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.SecurityContextFilter");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            ((Collection) slots[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        }
        slots[4] = slots[3];
        // The recorder is created just for this one call. The RuntimeValue under proxykey123 is
        // fetched only at this point, so it must be in the context by then. Slot 2 carries the
        // 34-name set and slot 4 the 13-name set, and the second set is passed last.
        slots[0] = new RestClientRecorder();
        ((RestClientRecorder) slots[0]).initializeResteasyProviderFactory(
                ((RuntimeValue) context.getValue("proxykey123")),
                false,
                ((Set) slots[2]),
                ((Set) slots[4])
        );
    }
}
