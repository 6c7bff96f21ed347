/*
 * Describes the application-scoped OpenApiDocumentService bean. Callers get one client proxy,
 * built on first use, while create builds and initialises the real instance.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;

import java.io.IOException;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(OpenApiDocumentService.class, Object.class);
    private volatile OpenApiDocumentService_ClientProxy proxy;

    public OpenApiDocumentService_Bean() {
    }

    public String getIdentifier() {
        return "7ae8d37f752b78a089691cacf016309e394f85a0";
    }

    public Object get() {
        return this;
    }

    public OpenApiDocumentService create(CreationalContext ctx) {
        OpenApiDocumentService instance = new OpenApiDocumentService();
        // Runs the instance's create() before returning it. An IOException from create() is
        // rethrown as a RuntimeException, so the instance is never returned in that case.
        try {
            instance.create();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return instance;
    }

    /**
     * ctx is ignored; every caller gets the same proxy.
     */
    public OpenApiDocumentService get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new OpenApiDocumentService_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return OpenApiDocumentService.class;
    }
}
