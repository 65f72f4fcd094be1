/*
 * A HumanoidModel typed for PillagerAvengerEntity that only passes the root part to its
 * superclass.
 */
package com.leon.pillager_assault_brigade.client.model;

import com.leon.pillager_assault_brigade.entities.PillagerAvengerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class AvengerModel extends HumanoidModel<PillagerAvengerEntity> {
    public AvengerModel(ModelPart root) {
        super(root);
    }
}
