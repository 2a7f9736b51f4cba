/*
 * Lets the introspection read and write the boolean enabled property through isEnabled and
 * setEnabled; the property carries no annotation metadata.
 */
package io.micronaut.correlation;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;

final class $CorrelationConfigurationProperties$Introspection$$0 extends AbstractBeanProperty {
    public $CorrelationConfigurationProperties$Introspection$$0(BeanIntrospection introspection) {
        super(introspection, boolean.class, "enabled", null, null);
    }

    /**
     * The primitive result is autoboxed to a Boolean.
     */
    public Object readInternal(Object bean) {
        return ((CorrelationConfigurationProperties)bean).isEnabled();
    }

    public void writeInternal(Object bean, Object value) {
        ((CorrelationConfigurationProperties)bean).setEnabled((Boolean)value);    
    }
}
