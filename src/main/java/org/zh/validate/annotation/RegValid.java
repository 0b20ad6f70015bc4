package org.zh.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.zh.validate.type.ValidType;

/**
 * 常用类型验证约束注解
 *
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RegValid {
	
	/**
	 * 验证类型、正则验证,等见@ValidType
	 *
	 * @return ValidType
	 */
	ValidType validType() default ValidType.REGEX;
	
	/**
	 * 正则表达式
	 *
	 * @return String
	 */
	String regString() default "";
	
	/**
	 * 验证不满足条件时的自定义信息
	 *
	 * @return String
	 */
	String msg() default "" ;
	

}
