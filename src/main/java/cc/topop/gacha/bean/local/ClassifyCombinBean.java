/*
 * Pairs a machine with its descriptive record so a single list row can carry both, and reports a
 * fixed item type so a multi-item adapter can choose one layout for every such row.
 */
package cc.topop.gacha.bean.local;

import cc.topop.gacha.bean.responsebean.DescribeMachine;
import cc.topop.gacha.bean.responsebean.Machine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassifyCombinBean implements MultiItemEntity {

    private DescribeMachine descMachineBeans;
    private Machine machinesBean;

    public DescribeMachine getDescMachineBeans() {
        return descMachineBeans;
    }

    @Override
    public int getItemType() {
        // Every instance returns the same code, 103, so all rows built from this class share one
        // view type in the adapter.
        return 103;
    }

    public Machine getMachinesBean() {
        return machinesBean;
    }

    public void setDescMachineBeans(DescribeMachine descMachineBeans) {
        this.descMachineBeans = descMachineBeans;
    }

    public void setMachinesBean(Machine machinesBean) {
        this.machinesBean = machinesBean;
    }

    @Override
    public String toString() {
        // Either field may be null, and string concatenation then prints "null" instead of
        // throwing.
        return "ClassifyCombineBean{" +
                "machinesBean=" + machinesBean +
                ", descMachineBeans=" + descMachineBeans +
                '}';
    }
}
