package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Sets up the RESTEasy provider factory for the REST client from two fixed sets of provider class
 * names.
 */
public class RestClientProcessor$registerProviders1597664724 implements StartupTask {

    public RestClientProcessor$registerProviders1597664724() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        // Slot 0 holds the recorder. Each set is built in one slot (1, 3) and read from the next
        // (2, 4).
        Object[] o = new Object[5];

        deploy_0(context, o);
    }

    public void deploy_0(StartupContext context, Object[] o) {
        // Provider class names as strings, 34 in all. A HashSet keeps no order and drops
        // duplicates, so the order of the adds carries no meaning.
        o[1] = new HashSet<>();
        {
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.CompletionStageProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.FileProvider");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.ByteArrayProvider");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.SecurityContextFilter");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.StringTextStar");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            ((Collection) o[1]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.ReaderProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.DataSourceProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.FileRangeWriter");
            ((Collection) o[1]).add(
                    "org.jboss.resteasy.plugins.providers.InputStreamProvider");
        }
        // The cast only checks the type; slot 2 refers to the same set object as slot 1, and no
        // copy is made.
        o[2] = (Set) o[1];
        // Every name in this second set also appears in the first. It holds exactly the first
        // set's 13 io.quarkus.resteasy entries, leaving 21 that are only in the first. A name
        // added to one set is not added to the other automatically.
        o[3] = new HashSet<>();
        {
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.SecurityContextFilter");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            ((Collection) o[3]).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        }
        o[4] = (Set) o[3];
        // Reads the RuntimeValue published as "proxykey123" by the RESTEasy injection setup task,
        // so that task must have run before this one.
        o[0] = new RestClientRecorder();
        ((RestClientRecorder) o[0]).initializeResteasyProviderFactory(

                ((RuntimeValue) context.getValue("proxykey123")),

                false,

                ((Set) o[2]),

                ((Set) o[4])

        );
    }
}
