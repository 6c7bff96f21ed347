/*
 * Forwards getDocument to the application-scoped OpenApiDocumentService instance, found through
 * the context captured when the proxy is built, and returns the delegate's bytes unchanged.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.openapi.runtime.io.Format;

public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {
    private final OpenApiDocumentService_Bean bean;
    private final InjectableContext context;

    public OpenApiDocumentService_ClientProxy(OpenApiDocumentService_Bean bean) {
        this.bean = bean;
        // The context is captured once, at construction, for the scope the bean reports.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OpenApiDocumentService delegate() {
        return (OpenApiDocumentService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public byte[] getDocument(Format format) {
        return delegate().getDocument(format);
    }
}
