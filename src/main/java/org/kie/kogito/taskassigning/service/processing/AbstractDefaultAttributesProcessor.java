package org.kie.kogito.taskassigning.service.processing;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.kie.kogito.taskassigning.core.model.DefaultLabels;
import org.kie.kogito.taskassigning.model.processing.AttributesProcessor;

/**
 * Reads the source values named by skillsAttribute and affinitiesAttribute as comma-separated
 * lists and puts them as sets under DefaultLabels.SKILLS and DefaultLabels.AFFINITIES. A missing
 * or empty value leaves the target unchanged. The fields are filled from configuration by the
 * subclass beans.
 */
public abstract class AbstractDefaultAttributesProcessor<T> implements AttributesProcessor<T> {

    boolean enabled;
    int priority;
    String skillsAttribute;
    String affinitiesAttribute;

    protected abstract Object getValue(T source, String name);

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void process(T source, Map<String, Object> targetAttributes) {
        putValues(getValue(source, skillsAttribute), DefaultLabels.SKILLS, targetAttributes);
        putValues(getValue(source, affinitiesAttribute), DefaultLabels.AFFINITIES, targetAttributes);
    }

    private static void putValues(Object value, String label, Map<String, Object> targetAttributes) {
        if (value == null) {
            return;
        }
        Set<Object> values = Arrays.stream(value.toString().split(","))
                .map(String::trim)
                .filter(item -> !item.isEmpty())
                .collect(Collectors.toCollection(HashSet::new));
        if (!values.isEmpty()) {
            targetAttributes.put(label, values);
        }
    }
}
