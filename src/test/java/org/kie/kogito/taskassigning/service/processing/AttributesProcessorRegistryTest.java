/*
 * Tests how AttributesProcessorRegistry turns task inputs and user attributes into skill and
 * affinity sets, using DefaultTaskAttributesProcessor and DefaultUserAttributesProcessor set up by
 * writing their fields directly. Each test builds a registry over a fixed list of processors,
 * applies it to a TaskInfo or a User and compares the attribute map that results. The cases cover
 * comma splitting with trimming and removal of blank entries, disabled processors, the order set
 * by priority, and empty or missing values.
 */
package org.kie.kogito.taskassigning.service.processing;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.inject.Instance;

import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.model.processing.AttributesProcessor;
import org.kie.kogito.taskassigning.model.processing.TaskInfo;
import org.kie.kogito.taskassigning.user.service.User;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AttributesProcessorRegistryTest {

    @Test
    void taskInputAndUserAttributeBecomeSkillsAndAffinities() {
        AttributesProcessorRegistry registry = registry(
                configure(new DefaultTaskAttributesProcessor(), true, 0, "requiredSkills"),
                configure(new DefaultUserAttributesProcessor(), true, 0, "userSkills"));
        TaskInfo task = new TaskInfo();
        task.setInputs(Map.of("requiredSkills", " java, ,sql ", "affinities", "sales"));
        Map<String, Object> taskAttributes = new HashMap<>();
        registry.applyAttributesProcessor(task, taskAttributes);
        // The task processor reads its configured "requiredSkills" input and the fixed
        // "affinities" input, so " java, ,sql " splits into "java" and "sql" and the blank middle
        // entry is dropped.
        assertEquals(Map.of("skills", Set.of("java", "sql"), "affinities", Set.of("sales")), taskAttributes);

        Map<String, Object> userAttributes = new HashMap<>();
        // The user's own "skills" value "other" is not read, because only the configured
        // "userSkills" attribute feeds the skills set.
        registry.applyAttributesProcessor(user(Map.of("userSkills", "java", "skills", "other")), userAttributes);
        assertEquals(Map.of("skills", Set.of("java")), userAttributes);
    }

    @Test
    void disabledProcessorDoesNothing() {
        Map<String, Object> attributes = new HashMap<>();
        registry(configure(new DefaultUserAttributesProcessor(), false, 0, "skills"))
                .applyAttributesProcessor(user(Map.of("skills", "java")), attributes);
        assertEquals(Map.of(), attributes);
    }

    @Test
    void higherPriorityRunsLaterAndWins() {
        Map<String, Object> attributes = new HashMap<>();
        // Two enabled user processors write "skills": priority 1 reads "b" (sql) and priority 5
        // reads "a" (java). Expecting java alone means the higher priority ran later and replaced
        // the earlier set instead of merging with it.
        registry(configure(new DefaultUserAttributesProcessor(), true, 5, "a"),
                configure(new DefaultUserAttributesProcessor(), true, 1, "b"),
                configure(new DefaultTaskAttributesProcessor(), true, 9, "a"))
                        .applyAttributesProcessor(user(Map.of("a", "java", "b", "sql")), attributes);
        assertEquals(Map.of("skills", Set.of("java")), attributes);
    }

    @Test
    void emptyOrMissingValueYieldsNoSkill() {
        AttributesProcessorRegistry registry = registry(configure(new DefaultUserAttributesProcessor(), true, 0, "skills"),
                configure(new DefaultTaskAttributesProcessor(), true, 0, "skills"));
        Map<String, Object> attributes = new HashMap<>();
        // " , " holds only blanks, so no "skills" key is written at all, not even an empty set;
        // the same holds for a user without the attribute and a task without inputs.
        registry.applyAttributesProcessor(user(Map.of("skills", " , ")), attributes);
        registry.applyAttributesProcessor(user(Map.of()), attributes);
        registry.applyAttributesProcessor(new TaskInfo(), attributes);
        assertEquals(Map.of(), attributes);
    }

    /**
     * Sets the processor's package-visible fields instead of reading them from configuration, and
     * always uses "affinities" as the affinities attribute.
     */
    private static <T extends AbstractDefaultAttributesProcessor<?>> T configure(T processor, boolean enabled, int priority,
            String skillsAttribute) {
        processor.enabled = enabled;
        processor.priority = priority;
        processor.skillsAttribute = skillsAttribute;
        processor.affinitiesAttribute = "affinities";
        return processor;
    }

    private static User user(Map<String, Object> attributes) {
        return new User("mary", Set.of(), attributes);
    }

    /**
     * The Instance proxy forwards each call by name to the List method of that name that takes no
     * arguments. The registry therefore works only while it calls methods such as iterator() or
     * stream() that List also has; any other call fails.
     */
    @SuppressWarnings("unchecked")
    private static AttributesProcessorRegistry registry(AttributesProcessor<?>... processors) {
        List<AttributesProcessor<?>> list = List.of(processors);
        return new AttributesProcessorRegistry((Instance<AttributesProcessor<?>>) Proxy.newProxyInstance(
                Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
                (proxy, method, args) -> List.class.getMethod(method.getName()).invoke(list)));
    }
}
