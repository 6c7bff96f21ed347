package io.quarkus.runtime.generated;

import io.quarkus.oidc.client.runtime.OidcClientsConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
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

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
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
        TlsConfig = handleObject("tls", new TlsConfig(), config);
        OidcClientsConfig = handleObject("oidc-client", new OidcClientsConfig(), config);
        OptaPlannerRuntimeConfig = handleObject("optaplanner", new OptaPlannerRuntimeConfig(), config);
    }

    /**
     * The public ConfigInstantiator.handleObject(Object) takes its prefix from the class name, which differs from the
     * root name for HttpBuildTimeConfig, OidcClientsConfig and OptaPlannerRuntimeConfig; its prefix-taking overload is
     * private.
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
