/*
 * Wires Feign clients for TCC transactions when com.lc.tx.enabled is true or unset, adding
 * TccFeignInterceptor to requests and routing calls through TccFeignHandler.
 */
package com.lc.tx.tcc.springcloud.feign;

import com.lc.tx.springcloud.feign.FeignConfiguration;

import feign.Feign;
import feign.InvocationHandlerFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;

/**
 * tcc-transaction TccFeignConfiguration .
 */
public class TccFeignConfiguration extends FeignConfiguration {

    /**
     * 重写feignBuilder
     *
     * @return Feign.Builder
     */
    @Bean
    @Scope("prototype")
    @ConditionalOnExpression("${com.lc.tx.enabled:true}")
    public Feign.Builder feignBuilder() {
        // Prototype scope gives each injection point its own builder, so every client built from
        // it carries its own interceptor instance.
        return Feign.builder()
                .requestInterceptor(new TccFeignInterceptor())
                .invocationHandlerFactory(invocationHandlerFactory());
    }

    /**
     * invocationHandlerFactory.
     *
     * @return InvocationHandlerFactory
     */
    @Bean
    @ConditionalOnExpression("${com.lc.tx.enabled:true}")
    public InvocationHandlerFactory invocationHandlerFactory() {
        // The target is ignored; each proxy gets a fresh TccFeignHandler holding only Feign's
        // dispatch map of interface methods to method handlers.
        return (target, dispatch) -> {
            TccFeignHandler handler = new TccFeignHandler();
            handler.setHandlers(dispatch);
            return handler;
        };
    }
}
