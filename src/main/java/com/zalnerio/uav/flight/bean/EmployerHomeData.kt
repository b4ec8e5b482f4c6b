/*
 * Serializable container for a project list and a pilot list, both starting out empty.
 */
package com.zalnerio.uav.flight.bean

import java.io.Serializable

class EmployerHomeData : Serializable {
    //taskProjectVoList    projectBean
    val taskProjectVoList = ArrayList<ProjectBean>()

    //pilotInfoVoList
    val pilotInfoVoList = ArrayList<PilotBean>()
}
