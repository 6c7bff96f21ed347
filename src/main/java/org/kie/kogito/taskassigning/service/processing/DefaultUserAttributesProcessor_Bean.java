/*
 * Registers DefaultUserAttributesProcessor as an application-scoped bean and builds its instances.
 * The constructor wraps each of the four supplied providers (affinities, enabled, priority,
 * skills) in a provider that also knows its target field, type and config-property qualifier, and
 * it records the five types the bean answers to. create() makes a new instance and fills those
 * four fields in that order from the stored providers. get(CreationalContext) never calls
 * create(); it hands back one client proxy per bean object, built on first use.
 */
package org.kie.kogito.taskassigning.service.processing;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class DefaultUserAttributesProcessor_Bean implements InjectableBean, Supplier {

   private final Set types;
   /**
    * Starts null and is filled by proxy(); volatile so that a proxy written by one thread is seen
    * by the others.
    */
   private volatile DefaultUserAttributesProcessor_ClientProxy proxy;
   private final Supplier affinitiesProvider;
   private final Supplier enabledProvider;
   private final Supplier priorityProvider;
   private final Supplier skillsProvider;

   /**
    * Lazy, unlocked set-up: two threads that both find null may each build a proxy, and the later
    * write is the one kept.
    */
   private DefaultUserAttributesProcessor_ClientProxy proxy() {
      DefaultUserAttributesProcessor_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new DefaultUserAttributesProcessor_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public DefaultUserAttributesProcessor_Bean(Supplier affinitiesProvider, Supplier enabledProvider, Supplier priorityProvider, Supplier skillsProvider) {
      try {
      // Every Class.forName below resolves through this loader; a ClassNotFoundException here
      // reaches the catch at the end and is rethrown unchanged.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      {
         // The same config-property literal goes into both the qualifiers and the injection-point
         // annotations, next to @Inject, so the provider sees the field as declared.
         Set qualifiers = new HashSet();
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("affinities", "kogito.task-assigning.default-user-attributes-processor.affinities"));
         Set injectionPointAnnotations = new HashSet();
         injectionPointAnnotations.add(InjectLiteral.INSTANCE);
         injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("affinities", "kogito.task-assigning.default-user-attributes-processor.affinities"));
         // Records that this bean, through the field affinitiesAttribute of type String, is being
         // injected, with -1 as the position because the target is a field, not a parameter.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(
            this,
            affinitiesProvider,
            Class.forName("java.lang.String", true, classLoader),
            qualifiers,
            injectionPointAnnotations,
            Reflections.findField(DefaultUserAttributesProcessor.class, "affinitiesAttribute"),
            -1);
         // Fixed holder: every create() call gets this same provider object back.
         this.affinitiesProvider = new FixedValueSupplier(provider);
      }{
         Set qualifiers = new HashSet();
         // Same pattern as affinities, but the literal carries "true" and the target type is the
         // primitive boolean.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("true", "kogito.task-assigning.default-user-attributes-processor.enabled"));
         Set injectionPointAnnotations = new HashSet();
         injectionPointAnnotations.add(InjectLiteral.INSTANCE);
         injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("true", "kogito.task-assigning.default-user-attributes-processor.enabled"));
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(
            this,
            enabledProvider,
            boolean.class,
            qualifiers,
            injectionPointAnnotations,
            Reflections.findField(DefaultUserAttributesProcessor.class, "enabled"),
            -1);
         this.enabledProvider = new FixedValueSupplier(provider);
      }{
         Set qualifiers = new HashSet();
         // The literal carries "0" and the target is the primitive int field priority.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("0", "kogito.task-assigning.default-user-attributes-processor.priority"));
         Set injectionPointAnnotations = new HashSet();
         injectionPointAnnotations.add(InjectLiteral.INSTANCE);
         injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("0", "kogito.task-assigning.default-user-attributes-processor.priority"));
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(
            this,
            priorityProvider,
            int.class,
            qualifiers,
            injectionPointAnnotations,
            Reflections.findField(DefaultUserAttributesProcessor.class, "priority"),
            -1);
         this.priorityProvider = new FixedValueSupplier(provider);
      }{
         Set qualifiers = new HashSet();
         // Mirrors affinities: a String field, skillsAttribute, with the literal carrying
         // "skills".
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("skills", "kogito.task-assigning.default-user-attributes-processor.skills"));
         Set injectionPointAnnotations = new HashSet();
         injectionPointAnnotations.add(InjectLiteral.INSTANCE);
         injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("skills", "kogito.task-assigning.default-user-attributes-processor.skills"));
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(
            this,
            skillsProvider,
            Class.forName("java.lang.String", true, classLoader),
            qualifiers,
            injectionPointAnnotations,
            Reflections.findField(DefaultUserAttributesProcessor.class, "skillsAttribute"),
            -1);
         this.skillsProvider = new FixedValueSupplier(provider);
      }
      // The bean can be resolved as any of these five types, two of them parameterized with User,
      // e.g. AttributesProcessor<User>.
      Set types = new HashSet();
      types.add(new ParameterizedTypeImpl(
               Class.forName("org.kie.kogito.taskassigning.model.processing.AttributesProcessor", true, classLoader),
               new Type[]{ Class.forName("org.kie.kogito.taskassigning.user.service.User", true, classLoader) }
               ));
      types.add(Class.forName("org.kie.kogito.taskassigning.service.processing.DefaultUserAttributesProcessor", true, classLoader));
      types.add(new ParameterizedTypeImpl(
               Class.forName("org.kie.kogito.taskassigning.service.processing.AbstractDefaultAttributesProcessor", true, classLoader),
               new Type[]{ Class.forName("org.kie.kogito.taskassigning.user.service.User", true, classLoader) }
               ));
      types.add(Class.forName("org.kie.kogito.taskassigning.model.processing.UserAttributesProcessor", true, classLoader));
      types.add(Class.forName("java.lang.Object", true, classLoader));
      // Read-only so getTypes() can return it directly without callers changing it.
      this.types = Collections.unmodifiableSet(types);
      } catch (Throwable undeclared) {
         // Passes any throwable, checked ones included, straight to the caller of the constructor.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fixed identifier that equals() compares against.
    */
   public String getIdentifier() {
      return "97dcbb5273e8d46d6e5cbeab5c5ea67a07e11597";
   }

   /**
    * The bean object is its own Supplier, handing back itself.
    */
   public Object get() {
      return this;
   }

   /**
    * Fields are set one at a time in a fixed order; a RuntimeException from any provider is
    * wrapped with the name of the field it was meant for, and create() stops there, so later
    * fields are never set.
    */
   public DefaultUserAttributesProcessor create(CreationalContext creationalContext) {
      DefaultUserAttributesProcessor instance = new DefaultUserAttributesProcessor();
      {
         try {
            Object provider = affinitiesProvider.get();
            // The child context ties anything the provider creates for this value to the caller's
            // creationalContext.
            instance.affinitiesAttribute = (String)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext));
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.String org.kie.kogito.taskassigning.service.processing.DefaultUserAttributesProcessor.affinitiesAttribute", e);
         }
      }
      {
         try {
            Object provider = enabledProvider.get();
            // The cast unboxes the provided value; a null would throw a NullPointerException,
            // which the catch below wraps like any other failure.
            instance.enabled = (boolean)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext));
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting boolean org.kie.kogito.taskassigning.service.processing.DefaultUserAttributesProcessor.enabled", e);
         }
      }
      {
         try {
            Object provider = priorityProvider.get();
            instance.priority = (int)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext));
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting int org.kie.kogito.taskassigning.service.processing.DefaultUserAttributesProcessor.priority", e);
         }
      }
      {
         try {
            Object provider = skillsProvider.get();
            instance.skillsAttribute = (String)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext));
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.String org.kie.kogito.taskassigning.service.processing.DefaultUserAttributesProcessor.skillsAttribute", e);
         }
      }
      return instance;
   }

   /**
    * Returns the shared proxy, not a new instance; the argument is not used.
    */
   public DefaultUserAttributesProcessor get(CreationalContext creationalContext) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DefaultUserAttributesProcessor.class;
   }

   /**
    * Equality rests only on the identifier: any InjectableBean reporting the same string counts as
    * equal, whatever its class.
    */
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj == null) return false;
         if (!(obj instanceof InjectableBean)) {
            return false;
         } else {
            return "97dcbb5273e8d46d6e5cbeab5c5ea67a07e11597".equals(((InjectableBean) obj).getIdentifier());
         }
      } else {
         return true;
      }
   }

   /**
    * Constant, so every object of this class yields the same hash.
    */
   public int hashCode() {
      return -351341062;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so checked exceptions leave without being declared;
      // the RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
