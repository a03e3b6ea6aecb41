/*
 * Event carrying one ServerModel, the item its receivers act upon.
 */
package com.misano.obooring.model.events

import com.misano.obooring.view.server.ServerModel

class UpdateStatusBarSettingsEvent(val item: ServerModel)
