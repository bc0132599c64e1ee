/*
 * Holds two lists of DescribeMachine, one under boxes and one under machines. Either list is null
 * until set, and the setters keep the caller's list reference.
 */
package cc.topop.gacha.bean.responsebean;

import java.util.List;

public class DescribeMachineContainer {
    private List<DescribeMachine> boxes;
    private List<DescribeMachine> machines;

    public List<DescribeMachine> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<DescribeMachine> boxes) {
        this.boxes = boxes;
    }

    public List<DescribeMachine> getMachines() {
        return machines;
    }

    public void setMachines(List<DescribeMachine> machines) {
        this.machines = machines;
    }
}
