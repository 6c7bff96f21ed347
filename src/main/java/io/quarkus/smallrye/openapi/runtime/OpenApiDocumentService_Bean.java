package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile OpenApiDocumentService_ClientProxy proxy;

    public OpenApiDocumentService_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "7ae8d37f752b78a089691cacf016309e394f85a0";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OpenApiDocumentService create(CreationalContext ctx) {
        OpenApiDocumentService instance = new OpenApiDocumentService();
        try {
            instance.create();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return instance;
    }

    @Override
    public OpenApiDocumentService get(CreationalContext ctx) {
        OpenApiDocumentService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new OpenApiDocumentService_ClientProxy(this);
        }
        return proxy;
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
        return OpenApiDocumentService.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "7ae8d37f752b78a089691cacf016309e394f85a0".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -592222899;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
