/*
 * Pairs a contact action with its target text, such as a number or address.
 */
package com.velnelin.air2san.app.service.domain.model

data class ServiceFragmentAction(val action: ServiceAction, val data: String)
