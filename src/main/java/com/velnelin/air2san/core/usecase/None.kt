package com.velnelin.air2san.core.usecase

/**
 * Placeholder parameter for use cases that take no params.
 */
class None
