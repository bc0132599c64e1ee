/*
 * Pairs a list of machines with a single topic, both set and read through plain accessors; either
 * stays null until its setter is called.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;

import java.util.List;

public class MachineContainer implements IObsured {

    private List<Machine> machines;
    private Topic topic;

    public List<Machine> getMachines() {
        return machines;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setMachines(List<Machine> machines) {
        this.machines = machines;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

}
