/*
 * Registers AttributesProcessorRegistry as an application-scoped bean whose constructor takes an
 * Instance of AttributesProcessor with any type argument. The constructor builds that dependency
 * as an InstanceProvider describing the injection point: its parameterized type, default
 * qualifiers, owning bean, constructor and parameter index. The provider is wrapped in a fixed
 * supplier, and the constructor then records the bean types. create resolves the Instance through
 * a child context and passes it to the registry constructor. get hands out a lazily built client
 * proxy instead of an instance.
 */
package org.kie.kogito.taskassigning.service.processing;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class AttributesProcessorRegistry_Bean implements InjectableBean, Supplier {

    // Unmodifiable bean types: the registry class and Object.
    private final Set types;

    // Lazily built proxy; volatile so a proxy built on one thread is visible to others. If two
    // threads race, the last write wins and both proxies wrap this bean.
    private volatile AttributesProcessorRegistry_ClientProxy proxy;

    // Fixed supplier that returns the same InstanceProvider on every call, so the injection point
    // is described only once.
    private final Supplier processorsSupplier;

    private AttributesProcessorRegistry_ClientProxy proxy() {
        AttributesProcessorRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AttributesProcessorRegistry_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public AttributesProcessorRegistry_Bean() {

        try {

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The required type is Instance<AttributesProcessor<? extends Object>>. The registry
            // therefore gets a lookup handle over AttributesProcessor beans of any type argument,
            // not one resolved processor. The constructor found by reflection, together with index
            // 0, names the parameter this value is injected into.
            processorsSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance",
                            true,
                            Thread.currentThread()
                                    .getContextClassLoader()),
                    new Type[] {
                            new ParameterizedTypeImpl(
                                    Class.forName("org.kie.kogito.taskassigning.model.processing.AttributesProcessor",
                                            true,
                                            Thread.currentThread()
                                                    .getContextClassLoader()),
                                    new Type[] {
                                            WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object",
                                                    true,
                                                    Thread.currentThread()
                                                            .getContextClassLoader())) }) }),
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    this,
                    new HashSet(),
                    Reflections.findConstructor(
                            AttributesProcessorRegistry.class,
                            Instance.class),
                    0));
            // Only the registry class and Object are exposed, so injection points must ask for the
            // concrete class.
            Set types = new HashSet();
            Class type = Class.forName("org.kie.kogito.taskassigning.service.processing.AttributesProcessorRegistry", true,
                    classLoader);
            types.add(type);
            type = Class.forName("java.lang.Object", true, classLoader);
            types.add(type);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            // Any class-loading or reflection failure above is rethrown unwrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "03f059a857b4f5018de92d8bc1e3c835847e9409";
    }

    @Override
    public Object get() {

        return this;
    }

    @Override
    public AttributesProcessorRegistry create(CreationalContext creationalContext) {
        Object processorsProvider = processorsSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(((InjectableReferenceProvider) processorsProvider), creationalContext);
        Object processors = ((InjectableReferenceProvider) processorsProvider).get(childContext);
        return new AttributesProcessorRegistry((Instance) processors);
    }

    @Override
    public AttributesProcessorRegistry get(CreationalContext creationalContext) {

        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return AttributesProcessorRegistry.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return ("03f059a857b4f5018de92d8bc1e3c835847e9409".equals((((InjectableBean) obj).getIdentifier())));
    }

    @Override
    public int hashCode() {
        return -1864420471;
    }

    // Throws the given Throwable unchanged, checked or not. The return type exists only so callers
    // can write "throw rethrow(t)".
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
