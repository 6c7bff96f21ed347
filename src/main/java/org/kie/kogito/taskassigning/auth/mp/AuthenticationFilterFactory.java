/*
 * Picks the request filter for a set of credentials by finding which credentials class each
 * injected AuthenticationFilterProvider handles. createFilter walks the providers in the order
 * Instance yields them and compares the type argument found by credentialsType with the
 * credentials' exact runtime class. It delegates to the first match and throws
 * IllegalArgumentException when none matches.
 */
package org.kie.kogito.taskassigning.auth.mp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.ws.rs.client.ClientRequestFilter;

import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;

@ApplicationScoped
public class AuthenticationFilterFactory {

    private final Instance<AuthenticationFilterProvider<?>> providers;

    AuthenticationFilterFactory() {
        this(null);
    }

    @Inject
    public AuthenticationFilterFactory(Instance<AuthenticationFilterProvider<?>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ClientRequestFilter createFilter(AuthenticationCredentials credentials) {
        for (AuthenticationFilterProvider provider : providers) {
            // The test is identity on classes, so a subclass of BasicAuthenticationCredentials
            // would not match a provider declared for BasicAuthenticationCredentials.
            if (credentialsType(provider.getClass()) == credentials.getClass()) {
                return provider.createFilter(credentials);
            }
        }
        throw new IllegalArgumentException("No AuthenticationFilterProvider was found for credentials of type: "
                + credentials.getClass().getName());
    }

    // Client proxies extend the provider class, so the search goes up the class hierarchy.
    private static Type credentialsType(Class<?> providerClass) {
        for (Class<?> c = providerClass; c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == AuthenticationFilterProvider.class) {
                    // For BasicAuthenticationFilterProvider_ClientProxy, the proxy class lists
                    // only ClientProxy, so the loop moves up to BasicAuthenticationFilterProvider
                    // and returns BasicAuthenticationCredentials.
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return null;
    }
}
