package io.quarkus.runtime.generated;

import io.quarkus.oidc.client.runtime.OidcClientsConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

public class Config {
    public static HttpConfiguration HttpConfiguration_2;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static OidcConfig OidcConfig;
    public static TlsConfig TlsConfig;
    public static OidcClientsConfig OidcClientsConfig;
    public static OptaPlannerRuntimeConfig OptaPlannerRuntimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static ResteasyVertxConfig ResteasyVertxConfig;

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withDefaultValue("quarkus.http.proxy.enable-forwarded-prefix", "false")
                .withDefaultValue("quarkus.oidc-client.early-tokens-acquisition", "true")
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE))
                .build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        resolver.releaseConfig(resolver.getConfig());
        resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
        HttpConfiguration_2 = handleObject("http", new HttpConfiguration(), config);
        LiveReloadConfig_2 = handleObject("live-reload", new LiveReloadConfig(), config);
        HttpBuildTimeConfig = handleObject("http", new HttpBuildTimeConfig(), config);
        ShutdownConfig = handleObject("shutdown", new ShutdownConfig(), config);
        ThreadPoolConfig = handleObject("thread-pool", new ThreadPoolConfig(), config);
        VertxConfiguration = handleObject("vertx", new VertxConfiguration(), config);
        OidcConfig = handleObject("oidc", new OidcConfig(), config);
        handleObject("oidc", OidcConfig.defaultTenant, config);
        TlsConfig = handleObject("tls", new TlsConfig(), config);
        OidcClientsConfig = handleObject("oidc-client", new OidcClientsConfig(), config);
        handleObject("oidc-client", OidcClientsConfig.defaultClient, config);
        OptaPlannerRuntimeConfig = handleObject("optaplanner", new OptaPlannerRuntimeConfig(), config);
        LogConfig = handleObject("log", new LogConfig(), config);
        LogBuildTimeConfig = handleObject("log", new LogBuildTimeConfig(), config);
        OpenApiRuntimeConfig = handleObject("smallrye-openapi", new OpenApiRuntimeConfig(), config);
        ResteasyVertxConfig = handleObject("resteasy.vertx", new ResteasyVertxConfig(), config);
    }

    /**
     * The public ConfigInstantiator.handleObject(Object) takes its prefix from the class name, which differs from the
     * root name for HttpBuildTimeConfig, OidcClientsConfig and OptaPlannerRuntimeConfig; its prefix-taking overload is
     * private. It reads a group named as its parent (the default OIDC tenant and client) under the field's name, so
     * such a group is read again under the root's prefix.
     */
    private static <T> T handleObject(String rootName, T root, SmallRyeConfig config) {
        try {
            Method method = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class);
            method.setAccessible(true);
            method.invoke(null, "quarkus." + rootName, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read config root quarkus." + rootName, e);
        }
    }
}
