/*
 * Lets the introspection read and write the int property mdcLength through getMdcLength and
 * setMdcLength, with no annotation metadata.
 */
package io.micronaut.correlation;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;

final class $CorrelationConfigurationProperties$Introspection$$2 extends AbstractBeanProperty {
    public $CorrelationConfigurationProperties$Introspection$$2(BeanIntrospection introspection) {
        super(introspection, int.class, "mdcLength", null, null);
    }

    public Object readInternal(Object bean) {
        return ((CorrelationConfigurationProperties)bean).getMdcLength();
    }

    /**
     * The value is cast to Integer and unboxed, so a null value throws NullPointerException.
     */
    public void writeInternal(Object bean, Object value) {
        ((CorrelationConfigurationProperties)bean).setMdcLength((Integer)value);    
    }
}
