/*
 * Builds the runtime configuration, registers it as the process-wide config, and binds it onto
 * fourteen root objects held in static fields. readConfig creates each root and passes it to
 * handleObject, which walks the root's fields by reflection. For each field, readValue chooses
 * between nested group, optional group, map and leaf value, and calls back into handleObject for
 * groups. Property names come from itemName, map entries are found by scanning all property names
 * under a prefix with subNames, and converter builds a converter from the field's generic type.
 */
package io.quarkus.runtime.generated;

import io.quarkus.oidc.client.runtime.OidcClientsConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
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

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.smallrye.config.Converters;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

public class Config {
    /**
     * Each root below stays null until readConfig assigns it, so readConfig must run before any of
     * them is read.
     */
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

    /**
     * Builds a new config, registers it, and reassigns every root on each call, so a second call
     * replaces all fourteen objects.
     */
    public static void readConfig() {
        // Defaults added here take effect only when no config source defines the same property.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withDefaultValue("quarkus.http.proxy.enable-forwarded-prefix", "false")
                .withDefaultValue("quarkus.oidc-client.early-tokens-acquisition", "true")
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE))
                .build();
        // Publishes the config to Quarkus first, then swaps it into the MicroProfile resolver. The
        // currently registered config is released before the new one is registered for the
        // thread's context class loader, so later lookups through that loader see this instance.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        resolver.releaseConfig(resolver.getConfig());
        resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
        // Roots sharing a prefix read the same property tree, as quarkus.http does for both HTTP
        // roots and quarkus.log for both log roots. Each object takes only the names its own
        // fields map to.
        HttpConfiguration_2 = handleObject("quarkus.http", new HttpConfiguration(), config);
        LiveReloadConfig_2 = handleObject("quarkus.live-reload", new LiveReloadConfig(), config);
        HttpBuildTimeConfig = handleObject("quarkus.http", new HttpBuildTimeConfig(), config);
        ShutdownConfig = handleObject("quarkus.shutdown", new ShutdownConfig(), config);
        ThreadPoolConfig = handleObject("quarkus.thread-pool", new ThreadPoolConfig(), config);
        VertxConfiguration = handleObject("quarkus.vertx", new VertxConfiguration(), config);
        OidcConfig = handleObject("quarkus.oidc", new OidcConfig(), config);
        TlsConfig = handleObject("quarkus.tls", new TlsConfig(), config);
        OidcClientsConfig = handleObject("quarkus.oidc-client", new OidcClientsConfig(), config);
        OptaPlannerRuntimeConfig = handleObject("quarkus.optaplanner", new OptaPlannerRuntimeConfig(), config);
        LogConfig = handleObject("quarkus.log", new LogConfig(), config);
        LogBuildTimeConfig = handleObject("quarkus.log", new LogBuildTimeConfig(), config);
        OpenApiRuntimeConfig = handleObject("quarkus.smallrye-openapi", new OpenApiRuntimeConfig(), config);
        ResteasyVertxConfig = handleObject("quarkus.resteasy.vertx", new ResteasyVertxConfig(), config);
    }

    /**
     * Fills a config root or group from the configuration: every field of the class and its superclasses, groups
     * (also under ConfigItem.PARENT), optional groups, maps keyed by the next name segment, and leaf values with
     * their declared defaults.
     */
    private static <T> T handleObject(String prefix, T o, SmallRyeConfig config) {
        try {
            // Computed once for the root's whole class hierarchy and passed only to fields named
            // ConfigItem.PARENT. A map merged into the parent level then skips keys that belong to
            // real items.
            Set<String> names = itemNames(o.getClass());
            for (Class<?> cls = o.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    // Only non-final instance fields are filled; static, synthetic and final
                    // fields keep whatever they hold.
                    if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    String name = itemName(field);
                    // A PARENT item reads at the object's own prefix instead of a child key;
                    // otherwise prefix quarkus.log and field name level give quarkus.log.level.
                    String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                    Object value = readValue(key, field.getGenericType(), field.getAnnotation(ConfigItem.class),
                            name.equals(ConfigItem.PARENT) ? names : Collections.emptySet(), config);
                    // A null result leaves the field's initializer value in place, as for an
                    // unannotated leaf or a missing value with no default.
                    if (value != null) {
                        field.set(o, value);
                    }
                }
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read config " + prefix, e);
        }
    }

    /**
     * Group types and Map types are recognised by structure before the ConfigItem annotation is
     * consulted, so they are filled even without it. Every other type needs item to be non-null.
     */
    private static Object readValue(String key, Type type, ConfigItem item, Set<String> siblings, SmallRyeConfig config)
            throws ReflectiveOperationException {
        Class<?> raw = rawType(type);
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return handleObject(key, raw.getConstructor().newInstance(), config);
        }
        // An optional group is present only if at least one property name starts with key plus a
        // dot. The inner readValue then takes the group branch, because the type argument is a
        // group.
        if (raw == Optional.class && rawType(typeArgument(type, 0)).isAnnotationPresent(ConfigGroup.class)) {
            return subNames(key, config).isEmpty() ? Optional.empty()
                    : Optional.of(readValue(key, typeArgument(type, 0), null, siblings, config));
        }
        if (raw == Map.class) {
            Map<String, Object> map = new HashMap<>();
            Type valueType = typeArgument(type, 1);
            // A leaf map takes each remaining name whole as its key and converts the value. Group
            // or nested-map values need a key segment followed by further segments.
            boolean leaf = !rawType(valueType).isAnnotationPresent(ConfigGroup.class) && rawType(valueType) != Map.class;
            for (String sub : subNames(key, config)) {
                // Finds the dot that ends the map key, skipping past a quoted first segment. For
                // sub "a.b".port the closing quote is at index 4, so the search starts at 5, dot
                // is 5, and the key is "a.b" with its quotes.
                int dot = sub.indexOf('.', sub.startsWith("\"") ? sub.indexOf('"', 1) + 1 : 0);
                String mapKey = dot < 0 || leaf ? sub : sub.substring(0, dot);
                // A non-leaf entry is kept only if three things hold: the key has a tail (dot >
                // 0), the key is not a sibling item name under PARENT, and either the value is a
                // map or the tail's first segment is an item of the value group. Example: names
                // x.m.a.port and x.m.a.host, with a group holding port and host, both give key a
                // and are read from x.m.a; the second put stores the same values again.
                if (leaf || dot > 0 && !siblings.contains(mapKey) && (rawType(valueType) == Map.class
                        || itemNames(rawType(valueType)).contains(sub.substring(dot + 1).split("\\.")[0]))) {
                    String entryKey = key + "." + mapKey;
                    // Quotes are stripped only from the stored key; entryKey keeps them so the
                    // lookup matches the property name. A leaf is stored as null when
                    // getOptionalValue returns empty.
                    map.put(unquote(mapKey), leaf ? config.getOptionalValue(entryKey, converter(valueType, config)).orElse(null)
                            : readValue(entryKey, valueType, null, Collections.emptySet(), config));
                }
            }
            return map;
        }
        // Any other type without ConfigItem returns null, so handleObject leaves that field as it
        // is.
        if (item == null) {
            return null;
        }
        // The same converter handles both the configured value and the default string, so both get
        // enum hyphenation and Optional or collection wrapping.
        Converter<?> converter = converter(type, config);
        Optional<?> value = config.getOptionalValue(key, converter);
        if (value.isPresent()) {
            return value.get();
        }
        if (!item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
            return converter.convert(item.defaultValue());
        }
        // With neither a value nor a default, Optional items become Optional.empty. Other types
        // return null and keep their initializer.
        return raw == Optional.class ? Optional.empty() : null;
    }

    /**
     * Returns the remainder of every property name that starts with key plus a dot; for key x.m,
     * name x.m.a.port yields a.port. Every call scans all property names.
     */
    private static Set<String> subNames(String key, SmallRyeConfig config) {
        Set<String> names = new HashSet<>();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(key + ".")) {
                names.add(name.substring(key.length() + 1));
            }
        }
        return names;
    }

    /**
     * Builds converters recursively from the generic type. Enums use HyphenateEnumConverter;
     * Optional<T>, List<T> and Set<T> wrap T's converter, with lists collected into ArrayList and
     * sets into HashSet. For any other class, requireConverter is asked to supply the converter.
     */
    private static Converter<?> converter(Type type, SmallRyeConfig config) {
        Class<?> raw = rawType(type);
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(typeArgument(type, 0), config));
        } else if (raw == List.class || raw == Set.class) {
            return Converters.newCollectionConverter(converter(typeArgument(type, 0), config),
                    raw == List.class ? ArrayList::new : HashSet::new);
        }
        return config.requireConverter(raw);
    }

    /**
     * The names a map under ConfigItem.PARENT must not take as keys: the items beside it, and those of a group
     * beside it under the same parent name.
     */
    private static Set<String> itemNames(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Class<?> cls = type; cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                String name = itemName(field);
                if (name.equals(ConfigItem.PARENT) && field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    names.addAll(itemNames(field.getType()));
                } else if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers())) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /**
     * The ConfigItem name selects the key. HYPHENATED_ELEMENT_NAME, also used for unannotated
     * fields, turns camel case into lower-case hyphens, so maxBodySize becomes max-body-size.
     * ELEMENT_NAME keeps the field name, and any other value, PARENT included, is used as given.
     */
    private static String itemName(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return field.getName().replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
        }
        return name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    /**
     * Removes one pair of enclosing double quotes, so "a.b" becomes a.b; unquoted names pass
     * through unchanged.
     */
    private static String unquote(String name) {
        return name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }

    /**
     * Accepts only a Class, or a ParameterizedType whose raw type is a Class; any other Type kind
     * fails the cast.
     */
    private static Class<?> rawType(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    /**
     * Requires a ParameterizedType with more than index arguments; for example, index 1 of
     * Map<String, V> is V.
     */
    private static Type typeArgument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
