/*
 * Carries no message or cause. Because it extends Throwable rather than Exception, catch (e:
 * Exception) does not catch it.
 */
package com.fenrania.instructor.repository.api

class NoContentException: Throwable()
