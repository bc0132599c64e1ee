/*
 * Wraps a list of DescribeMachine records; the list is stored as passed and stays null until
 * setMachines is called.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public class DescribeMachineContainer {

    private List<DescribeMachine> machines;

    public List<DescribeMachine> getMachines() {
        return machines;
    }

    public void setMachines(List<DescribeMachine> machines) {
        this.machines = machines;
    }

}
