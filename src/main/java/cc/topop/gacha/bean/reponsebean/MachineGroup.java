/*
 * Groups machines under a title and a target URI string for a multi-type list adapter, which reads
 * getItemType to choose this entry's view type.
 */
package cc.topop.gacha.bean.reponsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class MachineGroup implements MultiItemEntity {


    private List<Machine> machines;
    private String target_uri;
    private String title;


    @Override
    public int getItemType() {
        return 104;
    }


    public final List<Machine> getMachines() {
        return machines;
    }

    public final String getTarget_uri() {
        return target_uri;
    }

    public final String getTitle() {
        return title;
    }



    public final void setMachines(List<Machine> machines) {
        this.machines = machines;
    }


    public final void setTarget_uri(String target_uri) {
        this.target_uri = target_uri;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


}
