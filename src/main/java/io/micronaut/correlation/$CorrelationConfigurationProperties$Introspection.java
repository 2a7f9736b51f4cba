/*
 * Builds the runtime view of CorrelationConfigurationProperties from the four property accessors,
 * and creates instances through the no-argument constructor. headerName and mdcName are also
 * indexed under Constraint, so callers can find the constrained properties without scanning all
 * four.
 */
package io.micronaut.correlation;

import io.micronaut.core.beans.AbstractBeanIntrospection;

import javax.validation.Constraint;

final class $CorrelationConfigurationProperties$Introspection extends AbstractBeanIntrospection {
    public $CorrelationConfigurationProperties$Introspection() {
        // The 4 is the property count and matches the four addProperty calls that follow.
        super(CorrelationConfigurationProperties.class,$CorrelationConfigurationProperties$IntrospectionRef.$ANNOTATION_METADATA,4);
        super.addProperty(new $CorrelationConfigurationProperties$Introspection$$0(this));
        super.addProperty(new $CorrelationConfigurationProperties$Introspection$$1(this));
        // Indexes headerName under Constraint, so a lookup for constrained properties returns it.
        super.indexProperty(Constraint.class, "headerName",null);
        super.addProperty(new $CorrelationConfigurationProperties$Introspection$$2(this));
        super.addProperty(new $CorrelationConfigurationProperties$Introspection$$3(this));
        super.indexProperty(Constraint.class, "mdcName",null);
    }

    public Object instantiate() {
        return new CorrelationConfigurationProperties();
    }

    protected Object instantiateInternal(Object[] arguments) {
        // The bean has only the no-argument constructor, so there is nothing to pass on.
        return instantiate();
    }
}
