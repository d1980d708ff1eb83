/*
 * Exception subclass that adds no fields, message or cause of its own.
 */
package com.velnelin.air2san.core.exception

class NoInternetException : Exception()
