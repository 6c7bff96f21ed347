package org.kie.kogito.taskassigning.model.processing;

import java.util.Map;

/**
 * Turns data of a source (a task or a user) into attributes of its planning counterpart.
 */
public interface AttributesProcessor<T> {

    /**
     * Processors run in ascending priority: the lower number runs first, so a processor with a
     * higher number runs later and its values win where two processors set the same attribute.
     */
    int getPriority();

    boolean isEnabled();

    void process(T source, Map<String, Object> targetAttributes);
}
