-- apply changes
create table address (
  id                            bigint auto_increment not null,
  constraint pk_address primary key (id)
);

create table agent (
  id                            bigint auto_increment not null,
  id_value                      varchar(255),
  id_scheme_id                  varchar(255),
  name                          varchar(255),
  address_id                    bigint,
  creation_time                 timestamp,
  constraint uq_agent_address_id unique (address_id),
  constraint pk_agent primary key (id)
);

create table agent_procedure (
  agent_id                      bigint not null,
  procedure_id                  bigint not null,
  constraint pk_agent_procedure primary key (agent_id,procedure_id)
);

create table information_requirement (
  id                            bigint auto_increment not null,
  id_value                      varchar(255),
  id_scheme_id                  varchar(255),
  legal_mandate                 boolean default false not null,
  constraint pk_information_requirement primary key (id)
);

create table information_requirement_procedure (
  information_requirement_id    bigint not null,
  procedure_id                  bigint not null,
  constraint pk_information_requirement_procedure primary key (information_requirement_id,procedure_id)
);

create table procedure (
  id                            bigint auto_increment not null,
  constraint pk_procedure primary key (id)
);

alter table agent add constraint fk_agent_address_id foreign key (address_id) references address (id) on delete restrict on update restrict;

create index ix_agent_procedure_agent on agent_procedure (agent_id);
alter table agent_procedure add constraint fk_agent_procedure_agent foreign key (agent_id) references agent (id) on delete restrict on update restrict;

create index ix_agent_procedure_procedure on agent_procedure (procedure_id);
alter table agent_procedure add constraint fk_agent_procedure_procedure foreign key (procedure_id) references procedure (id) on delete restrict on update restrict;

create index ix_information_requirement_procedure_information_requirem_1 on information_requirement_procedure (information_requirement_id);
alter table information_requirement_procedure add constraint fk_information_requirement_procedure_information_requirem_1 foreign key (information_requirement_id) references information_requirement (id) on delete restrict on update restrict;

create index ix_information_requirement_procedure_procedure on information_requirement_procedure (procedure_id);
alter table information_requirement_procedure add constraint fk_information_requirement_procedure_procedure foreign key (procedure_id) references procedure (id) on delete restrict on update restrict;

