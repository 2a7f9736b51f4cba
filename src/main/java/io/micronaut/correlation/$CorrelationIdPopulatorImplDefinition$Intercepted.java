/*
 * Subclasses CorrelationIdPopulatorImpl so that each populate call passes through the around
 * interceptors bound to Validated before the inherited body runs. The constructor creates the
 * single proxy method, resolves its interceptor array from the bean context, and stores both at
 * index 0. populate reads them back and runs a MethodInterceptorChain, whose end calls `$$access0`
 * and then `super$populate`.
 */
package io.micronaut.correlation;

import io.micronaut.aop.Intercepted;
import io.micronaut.aop.Interceptor;
import io.micronaut.aop.chain.InterceptorChain;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.context.BeanContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.annotation.Type;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.validation.Validated;

class $CorrelationIdPopulatorImplDefinition$Intercepted extends CorrelationIdPopulatorImpl implements Intercepted {
  private final Interceptor[][] $interceptors;

  /**
   * There is one slot for each intercepted method, and index 0 is populate.
   */
  private final ExecutableMethod[] $proxyMethods = new ExecutableMethod[1];

  @Override
  public void populate(String correlationId) {
    ExecutableMethod method = $proxyMethods[0];
    Interceptor[] interceptors = $interceptors[0];
    InterceptorChain chain =
    	new MethodInterceptorChain(
    			interceptors,
    		this,
    		method,
    		new Object[] {correlationId}
    	);
    // The chain's return value is discarded because populate is void.
    chain.proceed();
  }

  // Lets the proxy method reach the private super call
  static void $$access0($CorrelationIdPopulatorImplDefinition$Intercepted intercepted, String correlationId) {
    intercepted.super$populate(correlationId);
  }

  public $CorrelationIdPopulatorImplDefinition$Intercepted(CorrelationConfiguration correlationConfiguration,
                                                           BeanContext $beanContext, Qualifier $qualifier,
                                                           @Type(Validated.class) Interceptor[] $validatedInterceptors) {
    super(correlationConfiguration);
    // The proxy method must exist before resolveAroundInterceptors receives it, so these steps
    // stay in this order.
    this.$interceptors = new Interceptor[1][];
    $proxyMethods[0] =
    	new $CorrelationIdPopulatorImplDefinition$Intercepted$$proxy0(this);
    $interceptors[0]=
    		InterceptorChain.resolveAroundInterceptors($beanContext, $proxyMethods[0],$validatedInterceptors);
  }

  /**
   * It is private, so from outside this class the static `$$access0` is the only way to reach it.
   */
  private void super$populate(java.lang.String correlationId) {
    super.populate(correlationId);
  }
}
