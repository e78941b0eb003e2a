package com.lc.tx.springcloud.feign;

/**
 * FeignConfiguration .
 */
public class FeignConfiguration {
}
