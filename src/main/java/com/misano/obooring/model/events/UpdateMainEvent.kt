/*
 * Data-less event class; its type alone is the signal to receivers.
 */
package com.misano.obooring.model.events

class UpdateMainEvent
