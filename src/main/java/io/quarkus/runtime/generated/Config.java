/*
 * Fills config root objects by reflection and keeps them in static fields for later steps. read
 * walks a root's declared fields, builds each property key from the prefix and the field's
 * @ConfigItem name, and sets the field from the raw value or the item's default through a
 * converter picked by the field's type; groups and maps of groups recurse through fill and
 * readGroups. install hands a built config to QuarkusConfigFactory and releases any other config
 * the resolver held. Calling readConfig loads the class first, so the static-init config is
 * installed even if createRunTimeConfig was never called.
 */
package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The config roots that the steps read, each filled under its root's name from application.properties,
 * system properties and the environment, with each item's default. Loading the class builds the
 * static-init config and fills the build-time root; the runtime roots are filled by readConfig once
 * createRunTimeConfig has made the runtime config current.
 */
public final class Config {

    /**
     * Volatile, and each root is filled before it is assigned, so a thread that sees the reference
     * also sees its filled fields.
     */
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig_2;

    /**
     * Null until readConfig runs, like the other runtime roots below.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig_2;

    public static volatile HttpConfiguration HttpConfiguration_2;

    public static volatile InfinispanClientRuntimeConfig InfinispanClientRuntimeConfig_2;

    public static volatile LogConfig LogConfig_2;

    public static volatile ShutdownConfig ShutdownConfig_2;

    public static volatile ThreadPoolConfig ThreadPoolConfig_2;

    public static volatile VertxConfiguration VertxConfiguration_2;

    static {
        SmallRyeConfig config = ConfigUtils.configBuilder(false).build();
        // read takes config as an argument, so the build-time root does not depend on this
        // install; install only makes the same config current.
        install(config);
        HttpBuildTimeConfig_2 = read(config, "quarkus.http", new HttpBuildTimeConfig());
    }

    private Config() {}

    /**
     * Does nothing itself: calling it loads the class, which sets up the static-init config.
     */
    public static void ensureInitialized() {}

    /**
     * Builds the runtime config and makes it the current one.
     */
    public static void createRunTimeConfig() {
        install(ConfigUtils.configBuilder(true).build());
    }

    /**
     * Fills the runtime roots from the current config.
     */
    public static void readConfig() {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        BannerRuntimeConfig_2 = read(config, "quarkus.banner", new BannerRuntimeConfig());
        // Shares the quarkus.http prefix with HttpBuildTimeConfig, so one property can fill fields
        // in both roots.
        HttpConfiguration_2 = read(config, "quarkus.http", new HttpConfiguration());
        InfinispanClientRuntimeConfig_2 = read(config, "quarkus.infinispan-client", new InfinispanClientRuntimeConfig());
        LogConfig_2 = read(config, "quarkus.log", new LogConfig());
        ShutdownConfig_2 = read(config, "quarkus.shutdown", new ShutdownConfig());
        ThreadPoolConfig_2 = read(config, "quarkus.thread-pool", new ThreadPoolConfig());
        VertxConfiguration_2 = read(config, "quarkus.vertx", new VertxConfiguration());
    }

    private static void install(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config current = resolver.getConfig();
        if (current != config) {
            // A config registered before this one is released, so the factory hands out this one from
            // now on.
            resolver.releaseConfig(current);
        }
    }

    private static <T> T read(SmallRyeConfig config, String prefix, T root) {
        try {
            fill(config, prefix, root);
            return root;
        } catch (ReflectiveOperationException e) {
            // Only reflective failures, such as a group class with no no-arg constructor, are
            // wrapped here with the prefix; other exceptions, such as those a converter throws,
            // pass through unchanged.
            throw new IllegalStateException("Cannot read the config root " + prefix, e);
        }
    }

    private static void fill(SmallRyeConfig config, String prefix, Object group) throws ReflectiveOperationException {
        // Only the class's own fields are seen; fields inherited from a superclass stay unfilled.
        for (Field field : group.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // A field without @ConfigItem is keyed by its hyphenated name and has no default.
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            String key;
            if (name.equals(ConfigItem.PARENT)) {
                key = prefix;
            } else if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                key = prefix + "." + StringUtil.hyphenate(field.getName());
            } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
                key = prefix + "." + field.getName();
            } else {
                // An explicit name is appended as it is: name "ssl" under prefix quarkus.http
                // gives key quarkus.http.ssl.
                key = prefix + "." + name;
            }
            Class<?> type = field.getType();
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                // A group gets a new instance, filled under its own key, which replaces whatever
                // the field held.
                Object value = newGroup(type);
                fill(config, key, value);
                field.set(group, value);
            } else if (type == Map.class) {
                // The map's value type, argument 1, must be a plain class; a raw Map or a
                // parameterized value type fails on these casts.
                field.set(group, readGroups(config, key, (Class<?>) typeArgument(field.getGenericType(), 1)));
            } else {
                String raw = config.getRawValue(key);
                // An empty value counts as absent: with raw "" and defaultValue "8080", the string
                // converted is "8080".
                if ((raw == null || raw.isEmpty()) && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                    raw = item.defaultValue();
                }
                Object value = raw == null || raw.isEmpty() ? null : converter(config, field.getGenericType()).convert(raw);
                if (value == null && type == Optional.class) {
                    value = Optional.empty();
                } else if (value == null && type == OptionalInt.class) {
                    value = OptionalInt.empty();
                }
                // When no value is found and the field is neither Optional nor OptionalInt, the
                // field keeps what the constructor gave it.
                if (value != null) {
                    field.set(group, value);
                }
            }
        }
    }

    /**
     * A map of groups, one for each key that a property names under the prefix; a key holding dots
     * is quoted.
     */
    private static Map<String, Object> readGroups(SmallRyeConfig config, String prefix, Class<?> groupType)
            throws ReflectiveOperationException {
        Map<String, Object> groups = new HashMap<>();
        for (String name : config.getPropertyNames()) {
            if (!name.startsWith(prefix + ".")) {
                continue;
            }
            String rest = name.substring(prefix.length() + 1);
            // A quoted segment ends after its closing quote, an unquoted one at the next dot: for
            // prefix p, p."a.b".c gives segment "a.b" with quotes and key a.b, and p.foo.c gives
            // foo.
            int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
            // Skips an unquoted rest with no dot, a quote with no closing quote and a rest
            // starting with a dot, where end is -1 or 0.
            if (end <= 0) {
                continue;
            }
            String segment = rest.substring(0, end);
            String key = segment.startsWith("\"") ? segment.substring(1, segment.length() - 1) : segment;
            // Only the first property naming a key builds its group; fill then reads that group's
            // properties, and later names that map to the same key, quoted or not, are passed
            // over.
            if (!groups.containsKey(key)) {
                Object value = newGroup(groupType);
                fill(config, prefix + "." + segment, value);
                groups.put(key, value);
            }
        }
        return groups;
    }

    private static Object newGroup(Class<?> type) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructor();
        // Lets group classes with a private no-arg constructor be built.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Converter<?> converter(SmallRyeConfig config, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(config, typeArgument(type, 0)));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(config, typeArgument(type, 0)), ArrayList::new);
        } else if (raw == OptionalInt.class) {
            return Converters.newOptionalIntConverter(config.getConverter(Integer.class));
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        }
        // wrap maps a primitive to its box, for example int to Integer, and leaves reference types
        // as they are, so the converter lookup is by object type.
        return config.getConverter(MethodType.methodType(raw).wrap().returnType());
    }

    private static Type typeArgument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
