/*
 * A HumanoidModel typed for ValkyrieEntity that only passes the root part to its superclass.
 */
package com.leon.pillager_assault_brigade.client.model;

import com.leon.pillager_assault_brigade.entities.ValkyrieEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class ValkyrieModel extends HumanoidModel<ValkyrieEntity> {
    public ValkyrieModel(ModelPart root) {
        super(root);
    }
}
