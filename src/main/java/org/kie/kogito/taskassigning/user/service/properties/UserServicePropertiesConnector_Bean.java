/*
 * Registers UserServicePropertiesConnector as an application-scoped bean that can also be resolved
 * as UserServiceConnector. The constructor wraps the supplied Config provider with a record of its
 * constructor-parameter target, then fixes the bean's types and its two qualifiers, @Any and the
 * connector qualifier "PropertiesConnector". create() resolves a Config and passes it to the
 * constructor; get(CreationalContext) returns one lazily built client proxy, the same way the
 * processor bean above does.
 */
package org.kie.kogito.taskassigning.user.service.properties;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.Config;
import org.kie.kogito.taskassigning.user.service.UserServiceConnectorQualifier_Shared_AnnotationLiteral;

public class UserServicePropertiesConnector_Bean implements InjectableBean, Supplier {

   private final Set types;
   private final Set qualifiers;
   /**
    * Null until proxy() first runs; volatile for visibility across threads.
    */
   private volatile UserServicePropertiesConnector_ClientProxy proxy;
   private final Supplier configProvider;

   private UserServicePropertiesConnector_ClientProxy proxy() {
      UserServicePropertiesConnector_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new UserServicePropertiesConnector_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public UserServicePropertiesConnector_Bean(Supplier configProvider) {
      try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      {
         // The injection point is parameter 0 of the constructor that takes a Config, with default
         // qualifiers and no extra annotations.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(
            this,
            configProvider,
            Class.forName("org.eclipse.microprofile.config.Config", true, classLoader),
            Qualifiers.IP_DEFAULT_QUALIFIERS,
            new HashSet(),
            Reflections.findConstructor(UserServicePropertiesConnector.class, new Class[]{Config.class}),
            0);
         this.configProvider = new FixedValueSupplier(provider);
      }
      Set types = new HashSet();
      types.add(Class.forName("org.kie.kogito.taskassigning.user.service.properties.UserServicePropertiesConnector", true, classLoader));
      types.add(Class.forName("java.lang.Object", true, classLoader));
      types.add(Class.forName("org.kie.kogito.taskassigning.user.service.UserServiceConnector", true, classLoader));
      this.types = Collections.unmodifiableSet(types);
      // A lookup asking for the connector qualifier with value "PropertiesConnector" matches this
      // bean; @Any lets a lookup that names no particular qualifier match it too.
      Set qualifiers = new HashSet();
      qualifiers.add(new UserServiceConnectorQualifier_Shared_AnnotationLiteral("PropertiesConnector"));
      qualifiers.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(qualifiers);
      } catch (Throwable undeclared) {
         // Rethrows a ClassNotFoundException or any other failure unchanged, even though the
         // constructor declares none.
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "9bb2d4f210f39a1a67f5916baa24b8d7da3b1744";
   }

   public Object get() {
      return this;
   }

   /**
    * Each call builds a new connector; the Config comes from the same fixed provider, resolved in
    * a child of the caller's context.
    */
   public UserServicePropertiesConnector create(CreationalContext creationalContext) {
      Object provider = configProvider.get();
      CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
      return new UserServicePropertiesConnector(
         (Config)((InjectableReferenceProvider)provider).get(ctx));
   }

   /**
    * Does not call create(); every caller gets the shared proxy.
    */
   public UserServicePropertiesConnector get(CreationalContext creationalContext) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Set getQualifiers() {
      return qualifiers;
   }

   public Class getBeanClass() {
      return UserServicePropertiesConnector.class;
   }

   /**
    * Equal to itself or to any InjectableBean whose identifier matches the fixed string here.
    */
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj == null) return false;
         if (!(obj instanceof InjectableBean)) {
            return false;
         } else {
            return "9bb2d4f210f39a1a67f5916baa24b8d7da3b1744".equals(((InjectableBean) obj).getIdentifier());
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1636775754;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
